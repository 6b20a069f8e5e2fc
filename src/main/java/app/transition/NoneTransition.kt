package app.transition

import image.request.ExpandListener
import image.request.HttpResponse
import image.request.SuccessResult

/**
 * Sets the result drawable at once; other result types change nothing.
 */
object NoneTransition : Transition {
    override suspend fun transition(target: TransitionTarget, result: HttpResponse) {
        if (result is SuccessResult) {
            target.onLoadStarted(result.drawable)
        } else if (result is ExpandListener) {
            target.onLoadFailed(result.drawable)
        }
    }

    override fun toString(): String = "coil.transition.NoneTransition"
}
