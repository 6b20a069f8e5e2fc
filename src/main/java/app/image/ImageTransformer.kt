package app.image

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

/**
 * Interface for bitmap transformation strategies.
 */
interface ImageTransformer {
    /**
     * Transforms the provided bitmap.
     *
     * @param source The BitmapPool instance.
     * @param bitmap The input bitmap to be transformed.
     * @param listener The Size passed along with the bitmap.
     * @return The transformed bitmap.
     */
    suspend fun transform(source: BitmapPool, bitmap: Bitmap, listener: Size): Bitmap?

    /**
     * Returns the key identifying this transformer.
     */
    fun getKey(): String
}
