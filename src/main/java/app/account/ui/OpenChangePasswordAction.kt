/*
 * Click handler that starts ChangePasswordActivity from the settings screen without any extras.
 */
package app.account.ui

import android.content.Intent
import com.telrilor.synergy.activities.ChangePasswordActivity
import com.telrilor.synergy.activities.SettingActivity

class OpenChangePasswordAction(
    private val activity: SettingActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
    }
}
