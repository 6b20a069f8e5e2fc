package app.account.ui

import android.text.Editable
import com.telrilor.synergy.activities.LoginActivity

/* alternate listener instance */
class LoginButtonEnablerAlt(
    private val activity: LoginActivity
) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        activity.binding.button.isEnabled = !activity.binding.firstEdit.text.isNullOrEmpty() &&
            !editable.isNullOrEmpty()
    }
}
