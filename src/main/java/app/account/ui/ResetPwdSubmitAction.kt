/*
 * Validates the two password entries, then launches submitCoroutine in the activity view model's
 * scope and passes it a ResetPwdSuccessAction.
 */
package app.account.ui

import android.content.Context
import ui.helper.showToastRes
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.ResetPwdActivity
import androidx.compose.runtime.MutableState
import kotlin.text.Regex
import androidx.lifecycle.viewModelScope
import app.viewmodel.submitCoroutine

class ResetPwdSubmitAction(private val confirmPwd: MutableState<String>, private val phone: MutableState<String>, private val activity: ResetPwdActivity, private val context: Context) : () -> Unit {
    override fun invoke() {
        // If confirmPwd and phone differ, the submit stops here, before the format check.
        if (confirmPwd.value != phone.value) {
            showToastRes(R.string.please_confirm_pwd)
        } else if (!Regex("^(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$").matches(confirmPwd.value)) {
            // Reached unless the value is 8 to 20 letters and digits containing at least one
            // lowercase letter, one uppercase letter and one digit; "Abcd1234" passes and
            // "abcd1234" fails.
            showToastRes(R.string.pwd_illegal)
        } else {
            with(activity.viewModel) {
                viewModelScope.launch { submitCoroutine(confirmPwd.value, ResetPwdSuccessAction(context, activity)) }
            }
        }
    }
}
