/*
 * Builds the app's image loader. Builder collects tuning values from the device, and
 * ImageLoaderFactory.create turns them into byte sizes, picks the cache and pool components and
 * constructs RealImageLoader. The memory budget is a ratio of the app's per-process memory class,
 * split between a bitmap pool and a memory cache. The HTTP client sits behind a lazy, so its disk
 * cache is set up only on first use. create always starts from a fresh Builder, so it uses the
 * values set in the Builder's init block.
 */
package app.imageloader

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build

interface ImageLoader {

    val defaults: f4.c_2

    fun execute(request: f4.i_2): f4.e_2


    suspend fun fetch(request: f4.i_2): f4.j_2?

    class Builder(context: Context){
        val appContext:Context = context.applicationContext
        var policy : f4.c_2 = f4.c_2.m
        var memoryCacheRatio :Double //缓存大小占APP可用内存的比例
        var bitmapPoolRatio : Double //BitmapPool 占内存缓存的比例
        var bitmapPoolEnabled : Boolean
        var weakMemoryCacheEnabled : Boolean //弱引用启用
        var cachePolicy: k4.i_2 = k4.i_2(false, false, false, 7)

        init {
            // The ratio is 0.15 on low-RAM devices and 0.2 otherwise. If the service lookup
            // returns null or anything here throws, 0.2 is used.
            memoryCacheRatio = try {
                val activityManager = g2.a_2.d(appContext, ActivityManager::class.java)
                    ?: throw IllegalStateException("System service of type ${ActivityManager::class.java} was not found.")
                val isLowEnd = activityManager.isLowRamDevice
                if (isLowEnd) 0.15 else 0.2
            } catch (ignore: Exception) {
                0.2
            }
            bitmapPoolRatio =   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) 0.0 else 0.5 //API 24及以上不使用BitmapPool
            bitmapPoolEnabled  = true
            weakMemoryCacheEnabled = true
        }
    }

    object ImageLoaderFactory {
        @JvmStatic
        fun create(context: Context):ImageLoader{
            val builder:Builder = Builder(context)
            val appContexts = builder.appContext
            val memoryCacheRatio = builder.memoryCacheRatio
            val memoryCacheSize = try {
                val activityManager = g2.a_2.d(appContexts, ActivityManager::class.java)
                    ?: throw IllegalStateException("System service of type ${ActivityManager::class.java} was not found.")
                // With the large-heap flag the larger memory class is used. For example, memory
                // class 256 and ratio 0.2 give 0.2 × 256 × 1024 × 1024 = 53,687,091 bytes after
                // truncation. If the lookup fails, 256 is assumed.
                val memoryClass  = if (appContexts.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP !=0) {
                    activityManager.largeMemoryClass
                } else {
                    activityManager.memoryClass
                }
                 memoryCacheRatio
                     .times(memoryClass)
                     .times(1024)
                     .times(1024)
            } catch (ignore:Exception){
                memoryCacheRatio
                    .times(256)
                    .times(1024)
                    .times(1024)
            }.toLong()

            // bitmapPoolEnabled is always true here. On API 24+ the pool therefore gets 0 bytes
            // and the cache gets all 53,687,091. Below API 24 the 0.5 ratio gives a
            // 26,843,545-byte pool and a 26,843,546-byte cache.
            val bitmapPoolRatio = if (builder.bitmapPoolEnabled) builder.bitmapPoolRatio else 0.0
            val bitmapPoolCapacity = bitmapPoolRatio.times(memoryCacheSize).toInt()
            val memoryCacheCapacity = memoryCacheSize.minus(bitmapPoolCapacity).toInt()

            val bitmapPool: v3.a_2 = if (bitmapPoolCapacity == 0) v3.d_2() else v3.f_2(bitmapPoolCapacity, null, null, null, 6)
            val weakMemoryCache: d4.v_2 = if (builder.weakMemoryCacheEnabled) d4.q_2(null) else d4.d_2.a
            val requestServices: v3.c_2 = if (builder.bitmapPoolEnabled) v3.g_2(weakMemoryCache, bitmapPool, null) else v3.e_2.a
            // A positive capacity is the usual case. The else branch applies only when the memory
            // cache gets no bytes, and it then depends on whether the weak cache was enabled.
            val memoryCacheStrategy: d4.s_2 = if (memoryCacheCapacity>0){
                d4.p_2(weakMemoryCache, requestServices, memoryCacheCapacity, null)
            } else {
                if (weakMemoryCache is d4.q_2){
                    d4.e_2(weakMemoryCache)
                } else {
                    d4.b_2.b
                }
            }

            val components = d4.o_2(memoryCacheStrategy, weakMemoryCache, requestServices, bitmapPool)

            return RealImageLoader(appContexts
                ,builder.policy
                ,components.d
                ,components
                ,k4.d_2(lazy(ImageLoaderInitializer(builder)))
                ,ExecuteDeliveryNoteTextClickHandler.Callback.DEFAULT
                ,ImageLoaderEventListener()
                ,builder.cachePolicy
                ,null)
        }
    }
}
