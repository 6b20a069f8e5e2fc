/*
 * After a password reset it shows a success toast, posts RESET_PWD_SUCCESS on the EventBus and
 * finishes the activity after a delay.
 */
package app.account.ui

import android.content.Context
import app.event.BaseEvent
import app.event.EventType
import com.telrilor.library.utils.ToastUtils
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.ResetPwdActivity
import org.greenrobot.eventbus.EventBus
import java.util.Timer

class ResetPwdSuccessAction(private val context: Context, private val activity: ResetPwdActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showToastWithIcon(context, activity.getString(R.string.change_pwd_success))
        EventBus.getDefault().post(BaseEvent(EventType.RESET_PWD_SUCCESS))
        // Each call creates a new Timer, which finishes the activity 500 ms later on the timer's
        // own thread.
        Timer().schedule(FinishActivityTask(activity), 500L)
    }
}
