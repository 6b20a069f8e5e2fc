/*
 * Runs after a successful password change: it posts CHANGE_PWD_SUCCESS on the EventBus, clears the
 * stored user data and sends the user back to the login screen.
 */
package app.account.ui

import android.content.Intent
import app.event.BaseEvent
import app.event.EventType
import app.login3.UserManager
import com.telrilor.synergy.activities.ChangePasswordActivity
import com.telrilor.synergy.activities.LoginActivity
import org.greenrobot.eventbus.EventBus

class ChangePwdSuccessAction(private val activity: ChangePasswordActivity) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(BaseEvent(EventType.CHANGE_PWD_SUCCESS))
        UserManager.clearUserData()
        activity.startActivity(Intent(activity, LoginActivity::class.java))

        // Finishing removes the change-password screen, so Back from login does not return to it.
        activity.finish()
    }
}
