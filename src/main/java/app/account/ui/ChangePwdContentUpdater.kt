package app.account.ui

import androidx.compose.runtime.Composer
import com.telrilor.synergy.activities.ChangePasswordActivity

/**
 * Re-invokes the change-password content with the captured change flags.
 */
class ChangePwdContentUpdater(
    private val activity: ChangePasswordActivity,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The second Compose argument is not used; the captured flags are passed instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Recomposes the content with the lowest "changed" bit forced on
        ChangePasswordActivity.ChangePasswordContent(activity, composer, changed or 1)
    }
}
