/*
 * Coroutine body that checks the entered verification code, closes the loading dialog, then opens
 * ResetPwdActivity carrying the returned reset token. The register flag picks phone or account
 * checking and is also passed on as isPhoneMode.
 */
package app.viewmodel

import android.content.Context
import android.content.Intent
import app.viewmodel2.LoadingDialog
import com.telrilor.synergy.activities.ResetPwdActivity
import kotlinx.coroutines.CoroutineScope

class ResetPwdNavigateLambda(private val repository: ResetPwdViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // If either check call throws, the lines below do not run, so the dialog stays up and no
        // screen opens.
        val resetToken = if (repository.register) {
            repository.repository.checkPhoneVCode(repository.areaCode, repository.phoneText.value, repository.phone)
        } else {
            repository.repository.checkAccountVCode(repository.areaCode, repository.phoneText.value, repository.phone)
        }
        LoadingDialog.show(false, repository.loadingHost)
        val intent = Intent(context, ResetPwdActivity::class.java)
        // areaCode is sent as phoneOrAccount and phone as type, exactly as the fields stand.
        intent.putExtra("phoneOrAccount", repository.areaCode)
        intent.putExtra("type", repository.phone)
        intent.putExtra("resetToken", resetToken)
        intent.putExtra("isPhoneMode", repository.register)
        context.startActivity(intent)
    }
}
