package app.imageloader

import android.os.StatFs
import kb.d_2
import kb.z_2
import java.io.File

private const val MIN_CACHE_SIZE = 10485760L // 10 MB
private const val MAX_CACHE_SIZE = 262144000L // 250 MB

class ImageLoaderInitializer(
    private val builder: ImageLoader.Builder,
) : () -> z_2 {
    override fun invoke(): z_2 {
        val okhttpClient = z_2.b_2()
        val baseDir: File = builder.appContext.cacheDir
        val cacheDir = File(baseDir,"image_cache")
        cacheDir.mkdirs()
        // 磁盘缓存取可用空间的 2%，限制在 10MB 与 250MB 之间
        val cacheSize = try {
            with(StatFs(cacheDir.absolutePath)) {
                // Uses the total block count, not free blocks. A 64 GB volume gives 1.28 GB, which
                // is clamped to 250 MB.
                val bytes = blockCountLong * 0.02 * blockSizeLong
                bytes.toLong().coerceIn(MIN_CACHE_SIZE, MAX_CACHE_SIZE)
            }
        } catch (ignore: Exception) {
            // If StatFs fails, the cache uses the 10 MB minimum.
            MIN_CACHE_SIZE
        }
        okhttpClient.i = d_2(cacheDir, cacheSize)
        return z_2(okhttpClient)
    }
}
