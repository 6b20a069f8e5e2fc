/*
 * A TimerTask that finishes the given ResetPwdActivity when the timer fires, running on the
 * timer's own thread.
 */
package app.account.ui

import com.telrilor.synergy.activities.ResetPwdActivity
import java.util.TimerTask

class FinishActivityTask(private val activity: ResetPwdActivity) : TimerTask() {
    override fun run() {
        activity.finish()
    }
}
