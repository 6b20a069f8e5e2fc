/*
 * Wraps ChangePasswordActivity.content() in a callable composable, so the activity's screen can be
 * passed around as a value.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import com.telrilor.synergy.activities.ChangePasswordActivity

class ChangePwdContentUpdater(
    private val activity: ChangePasswordActivity,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        activity.content()
    }
}
