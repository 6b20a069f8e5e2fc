/*
 * Describes a successful image result: the drawable, the request that produced it and its
 * metadata. Two results are equal only when all three of these are equal.
 */
package image.request

import android.graphics.drawable.Drawable
import coil.request.ImageRequest
import coil.request.ImageResult

class SuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
    val metadata: ImageResult.Metadata
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false

        if (drawable != other.drawable) return false
        if (request != other.request) return false
        if (metadata != other.metadata) return false

        return true
    }
    override fun hashCode(): Int {
        // Combines the three hashes with the factor 31, using the same fields that equals
        // compares, so equal results get equal hashes.
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }
    override fun toString(): String {
        return "SuccessResult(drawable=$drawable, request=$request, metadata=$metadata)"
    }


}
