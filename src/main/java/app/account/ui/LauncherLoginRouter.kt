package app.account.ui

import android.content.Intent
import com.telrilor.synergy.activities.HomeActivity
import com.telrilor.synergy.activities.LauncherActivity
import com.telrilor.synergy.activities.LoginActivity
import com.telrilor.synergy.models.login.LoginCache
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the login page or the home page depending on the emitted login state
 */
class LauncherLoginRouter(
    private val activity: LauncherActivity
) : FlowCollector<LoginCache?> {
    /**
     * No stored login routes to login, a stored one to home; either way the launcher leaves the
     * back stack.
     */
    override suspend fun emit(value: LoginCache?) {
        if (value == null) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            // Finishing keeps Back from returning to the launcher.
            activity.finish()
        } else {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            activity.finish()
        }
    }
}
