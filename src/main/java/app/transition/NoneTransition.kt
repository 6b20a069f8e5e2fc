/*
 * Hands a load result straight to the target without animation: successes go to onLoadStarted,
 * errors to onLoadFailed, each with the result's drawable.
 */
package app.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

object NoneTransition : Transition {
    override suspend fun transition(target: TransitionTarget, result: ImageResult) {
        if (result is SuccessResult) {
            target.onLoadStarted(result.drawable)
        } else if (result is ErrorResult) {
            target.onLoadFailed(result.drawable)
        }
    }

    override fun toString(): String = "coil.transition.NoneTransition"
}
