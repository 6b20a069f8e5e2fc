package app.account.ui

import android.animation.ValueAnimator
import com.telrilor.synergy.activities.MyAppListActivity

/**
 * Drives the edit-mode transition: alphaGroup fades with the animated value while scaleGroup
 * shrinks as its inverse.
 */
class EditModeAnimUpdateListener(
    val activity: MyAppListActivity,
    val animator: ValueAnimator,
    val editMode: Boolean
) :
    ValueAnimator.AnimatorUpdateListener {
    private var endListenerAdded = false

    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.myAppListLayout.normalLayout.alpha = animation.animatedValue as Float
        activity.binding.myAppListLayout.recyclerView.scaleY = (1 - (animation.animatedValue as Float))
        // This runs on every frame, so the end listener is added to the animator only once.
        if (!endListenerAdded) {
            endListenerAdded = true
            animator.addListener(EditModeAnimatorListener(editMode, activity))
        }
    }
}
