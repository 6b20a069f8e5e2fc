/*
 * Sends a verification code, using verifyPhone when register is true and verifyAccount otherwise,
 * then starts the resend countdown.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel2.LoadingDialog

fun ResetPwdViewModel.SendVerifyCodeAction() = viewModelScope.launch {
    if(register)
        repository.verifyPhone(areaCode, phone)
    else
        repository.verifyAccount(areaCode, phone)
    LoadingDialog.show(false, null, loadingEvents)
    // The countdown starts only if the send call does not throw.
    startCountdown()
}
