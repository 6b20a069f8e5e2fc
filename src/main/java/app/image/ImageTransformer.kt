package app.image

import android.graphics.Bitmap
import g4.GroupCheckListener
import v3.CompletionDeliveryNoteClickHandler

/**
 * Interface for bitmap transformation strategies.
 */
interface ImageTransformer {
    /**
     * Transforms the provided bitmap.
     *
     * @param source The CompletionDeliveryNoteClickHandler instance.
     * @param bitmap The input bitmap to be transformed.
     * @param listener The GroupCheckListener passed along with the bitmap.
     * @return The transformed bitmap.
     */
    suspend fun transform(source: CompletionDeliveryNoteClickHandler, bitmap: Bitmap, listener: GroupCheckListener): Bitmap?

    /**
     * Returns the key identifying this transformer.
     */
    fun getKey(): String
}
