package app.account.ui

import android.content.Intent
import com.telrilor.synergy.activities.HomeActivity
import com.telrilor.synergy.activities.LauncherActivity
import com.telrilor.synergy.activities.LoginActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the login page or the home page depending on the emitted login state
 */
class LauncherLoginRouter(
    private val activity: LauncherActivity
) : FlowCollector<Boolean> {
    /**
     * False routes to login, true to home; either way the launcher leaves the back stack.
     */
    override suspend fun emit(value: Boolean) {
        if (!value) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            // Finishing keeps Back from returning to the launcher.
            activity.finish()
        } else {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            activity.finish()
        }
    }
}
