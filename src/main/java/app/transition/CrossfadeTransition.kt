/*
 * Delivers an image load result to a view-backed target, animating from the target's placeholder
 * to the result drawable unless the result came from the memory cache or the view is not shown.
 * The animated path suspends until a registered callback reports the animation's end, and stops
 * the drawable if the coroutine is cancelled or throws.
 */
package app.transition

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.size.Scale
import coil.util.scale
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

data class CrossfadeTransition(
    private val durationMillis: Int = 100
) : Transition {

    /**
     * Always false; passed as preferExactIntrinsicSize to every CrossfadeDrawable built here.
     */
    private val reuseDrawable = false

    override suspend fun transition(target: TransitionTarget, result: ImageResult) {
        // Don't animate if the result came from the memory cache.
        if (result is SuccessResult && result.metadata.dataSource == DataSource.MEMORY_CACHE) {
            target.onLoadStarted(result.drawable)
            return
        }

        // Skip the transition if the view is not shown.
        if (!target.view.isShown) {
            if (result is SuccessResult) {
                target.onLoadStarted(result.drawable)
            } else if (result is ErrorResult) {
                target.onLoadFailed(result.drawable)
            }
            return
        }

        // Animate between the start and end drawables.
        var crossfadeDrawable: CrossfadeDrawable? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startDrawable = target.placeholder
                val endDrawable = result.drawable
                val imageView = target.view as? ImageView
                // Views that are not an ImageView fall back to Scale.FILL.
                val scale = imageView?.scale ?: Scale.FILL
                // True for errors and for successful results that were not sampled; a sampled
                // success gives false, which goes to fadeStart.
                val isPlaceholderCached = result !is SuccessResult || !result.metadata.isSampled
                val drawable = CrossfadeDrawable(
                    start = startDrawable,
                    end = endDrawable,
                    scale = scale,
                    durationMillis = durationMillis,
                    fadeStart = isPlaceholderCached,
                    preferExactIntrinsicSize = reuseDrawable
                )
                crossfadeDrawable = drawable
                // The callback resumes this coroutine when the animation ends, so transition
                // returns only after the crossfade finishes.
                drawable.registerAnimationCallback(CrossfadeCallback(drawable, continuation))

                if (result is SuccessResult) {
                    target.onLoadStarted(drawable)
                } else if (result is ErrorResult) {
                    target.onLoadFailed(drawable)
                }
            }
        } catch (e: Throwable) {
            // Stop the drawable from running if the coroutine is cancelled or fails.
            crossfadeDrawable?.stop()
            // Rethrowing after cleanup keeps cancellation and failures visible to the caller.
            throw e
        }
    }

    private class CrossfadeCallback(
        private val crossfadeDrawable: CrossfadeDrawable,
        private val continuation: CancellableContinuation<Unit>
    ) : Animatable2Compat.AnimationCallback() {

        /**
         * Unregistering before resuming means a later end event on the same drawable cannot resume
         * the continuation a second time.
         */
        override fun onAnimationEnd(drawable: Drawable?) {
            // Remove the callback in case someone has a handle to the drawable.
            crossfadeDrawable.unregisterAnimationCallback(this)
            continuation.resume(Unit)
        }
    }
}
