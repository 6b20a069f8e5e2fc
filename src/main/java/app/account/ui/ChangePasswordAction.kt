/*
 * Click handler for the change-password screen. It checks that the new password matches its
 * confirmation, then checks it against a character-rule pattern, and shows a toast for the first
 * check that fails. Only when both checks pass does it launch loginCoroutine in the
 * LoginViewModel's scope, passing the new password, the old password and the user id.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import ui.helper.showToastRes
import app.viewmodel.loginCoroutine
import app.viewmodel.LoginViewModel
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.ChangePasswordActivity
import androidx.lifecycle.viewModelScope

/**
 * 修改密码：点击事件
 */
class ChangePasswordAction(
    private val newPwdState: MutableState<String>,
    private val confirmPwdState: MutableState<String>,
    private val activity: ChangePasswordActivity,
    private val oldPwdState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        when {
            // This check runs first, so a mismatch is reported even when the new password is also
            // malformed.
            newPwdState.value != confirmPwdState.value -> showToastRes(R.string.login_input_equal_password)
            // 8 to 20 letters or digits, and not only digits plus uppercase, digits plus
            // lowercase, or letters. E.g. "abcdEFGH" and "abcd1234" fail, "Abcd1234" passes.
            !Regex("^(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$").matches(newPwdState.value) ->
                showToastRes(R.string.login_check_pwd)
            else -> {
                // The activity's viewModel must be a LoginViewModel, or this cast throws.
                val vm = activity.viewModel as LoginViewModel
                with(vm) {
                    vm.viewModelScope.launch {
                        // A missing user id is sent as an empty string instead of skipping the
                        // call.
                        loginCoroutine(newPwdState.value, oldPwdState.value, activity.userIdLazy.value ?: "")
                    }
                }
            }
        }
    }
}
