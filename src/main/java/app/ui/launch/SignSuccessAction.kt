/*
 * Runs when signing succeeds on the scan result screen. It shows a toast, then posts a SIGN_OK
 * event on the default EventBus for other subscribers, then finishes the activity.
 */
package app.ui.launch

import com.telrilor.storedeliverydriver.activities.ScanResultActivity
import org.greenrobot.eventbus.EventBus
import app.event.BaseEvent
import app.event.EventType
import ui.helper.showToastText

internal class SignSuccessAction(private val activity: ScanResultActivity) : () -> Unit {

    override operator fun invoke() {
        showToastText("签到成功")
        EventBus.getDefault().post(BaseEvent(EventType.SIGN_OK))
        activity.finish()
    }
}
