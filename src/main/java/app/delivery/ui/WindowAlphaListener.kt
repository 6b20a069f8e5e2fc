/*
 * Writes each animated value into an activity window's alpha. Type 0 takes a BottomDialogFragment
 * and reads its activity field on every frame, so it follows whichever activity showDimmed stored.
 * Type 1 takes the Activity directly.
 */
package app.delivery.ui

import android.animation.ValueAnimator
import android.app.Activity

class WindowAlphaListener(
    private val type: Int,
    private val target: Any?,
) : ValueAnimator.AnimatorUpdateListener {

    constructor(activity: Activity?) : this(1, activity)
    constructor(dialog: BottomDialogFragment) : this(0, dialog)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val default = BottomDialogFragment.DEFAULT_ID

        when (type) {
            0 -> (target as BottomDialogFragment).run {
                activity?.window?.attributes = activity?.window?.attributes?.apply {
                    // The animated value is cast to Float, so the animator must be built with
                    // ofFloat.
                    alpha = animation.animatedValue as Float
                }
            }

            else -> {
                val activity = target as Activity?

                activity?.window?.attributes = activity?.window?.attributes?.apply {
                    alpha = animation.animatedValue as Float
                }
            }
        }
    }
}
