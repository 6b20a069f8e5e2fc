/*
 * Ends a session: clears stored user data, opens the login screen, finishes the context if it is
 * an activity, then posts a token-invalid event on the default EventBus.
 */
package app.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.event.BaseEvent
import app.event.EventType
import com.telrilor.synergy.activities.LoginActivity
import login.LoginRedirector
import app.login3.UserManager
import org.greenrobot.eventbus.EventBus

class SessionExpiredHandler(val context: Context) : LoginRedirector {

    override fun logout() {
        UserManager.clearUserData()

        context.startActivity(Intent(context, LoginActivity::class.java))
        // A plain Context (for example an application context) cannot be finished, so only the new
        // screen starts.
        if (context is Activity) {
            context.finish()
        }

        EventBus.getDefault().post(BaseEvent(EventType.H5_TOKEN_INVALID))
    }
}
