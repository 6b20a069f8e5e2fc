/*
 * Reads the password field directly and takes the other field's text from the editable argument. A
 * null editable counts as empty and disables the button.
 */
package app.account.ui

import android.text.Editable
import com.telrilor.synergy.activities.LoginActivity

/* Enable login button when both inputs have content */
class LoginButtonEnabler(
    private val activity: LoginActivity
) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        activity.binding.btLogin.isEnabled = !activity.binding.etPassword.text.isNullOrEmpty() &&
            !editable.isNullOrEmpty()
    }
}
