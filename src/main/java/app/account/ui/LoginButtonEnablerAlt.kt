/*
 * Reads etName directly and takes the other field's text from the editable argument. If either
 * side is null or empty, btLogin is disabled.
 */
package app.account.ui

import android.text.Editable
import com.telrilor.synergy.activities.LoginActivity

/* alternate listener instance */
class LoginButtonEnablerAlt(
    private val activity: LoginActivity
) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        activity.binding.btLogin.isEnabled = !activity.binding.etName.text.isNullOrEmpty() &&
            !editable.isNullOrEmpty()
    }
}
