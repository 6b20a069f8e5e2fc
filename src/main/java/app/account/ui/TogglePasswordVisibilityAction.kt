/*
 * Click handler that flips activity.loginInProgress and uses that flag to switch the password
 * field between plain and masked text, keeping the status icon in step.
 */
package app.account.ui

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.LoginActivity

class TogglePasswordVisibilityAction(
    private val activity: LoginActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The flag is flipped first, so the icon and the transformation below both read the new
        // value. True shows icon_show with plain text, and false shows icon_hide with masked text.
        activity.loginInProgress = !activity.loginInProgress
        activity.binding.ivPasswordstatus.setImageResource(
            if (activity.loginInProgress) R.drawable.icon_show else R.drawable.icon_hide
        )
        activity.binding.etPassword.transformationMethod = if (activity.loginInProgress) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
    }
}
