/*
 * Reads the login cache once and opens the forgot-password screen in the matching mode.
 */
package app.account.ui

import app.login3.UserManager
import com.telrilor.synergy.activities.ChangePasswordActivity
import kotlinx.coroutines.flow.firstOrNull

class ChangePwdPhoneModeLoader(
    private val activity: ChangePasswordActivity
) {
    suspend fun load() {
        val loginCache = UserManager.observeLoginCache().firstOrNull()
        // No cached login, or a flow that ends without emitting, means non-phone mode.
        val isPhone = loginCache?.isPhoneMode ?: false
        activity.openForgetPwd(isPhone)
    }
}
