/*
 * Animation end handler for MyAppListActivity's edit-mode switch. When the animation finishes it
 * hides normalLayout if hideGroup is true, and otherwise hides both recyclerView and editLayout.
 * The start, cancel and repeat callbacks are left empty.
 */
package app.account.ui

import android.animation.Animator
import android.view.View
import com.telrilor.synergy.activities.MyAppListActivity

class EditModeAnimatorListener(
    val hideGroup: Boolean,
    val activity: MyAppListActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }


    override fun onAnimationEnd(animator: Animator) {
        if (hideGroup) {
            activity.binding.myAppListLayout.normalLayout.visibility = View.GONE
        } else {
            activity.binding.myAppListLayout.recyclerView.visibility = View.GONE
            activity.binding.myAppListLayout.editLayout.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
