/*
 * Lazily creates the OkHttpClient for image loading, with an HTTP disk cache under
 * cacheDir/image_cache.
 */
package app.imageloader

import android.os.StatFs
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

private const val MIN_CACHE_SIZE = 10485760L // 10 MB
private const val MAX_CACHE_SIZE = 262144000L // 250 MB

class ImageLoaderInitializer(
    private val builder: ImageLoader.Builder,
) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        val okhttpClient = OkHttpClient.Builder()
        val baseDir: File = builder.appContext.cacheDir
        val cacheDir = File(baseDir,"image_cache")
        cacheDir.mkdirs()
        // 磁盘缓存取可用空间的 2%，限制在 10MB 与 250MB 之间
        val cacheSize = try {
            with(StatFs(cacheDir.absolutePath)) {
                // This uses total blocks, not free ones. A 64 GiB volume gives about 1.28 GiB,
                // capped to 250 MB, while a 400 MB volume gives 8 MB, raised to 10 MB. If StatFs
                // throws, 10 MB is used.
                val bytes = blockCountLong * 0.02 * blockSizeLong
                bytes.toLong().coerceIn(MIN_CACHE_SIZE, MAX_CACHE_SIZE)
            }
        } catch (ignore: Exception) {
            MIN_CACHE_SIZE
        }
        okhttpClient.cache(Cache(cacheDir, cacheSize))
        return okhttpClient.build()
    }
}
