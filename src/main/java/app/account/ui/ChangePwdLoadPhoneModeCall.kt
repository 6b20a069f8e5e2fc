/*
 * Adapts the phone-mode lookup to a plain () -> Unit callback by launching
 * ChangePwdPhoneModeLoader in the supplied coroutine scope.
 */
package app.account.ui

import com.telrilor.synergy.activities.ChangePasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangePwdLoadPhoneModeCall(private val scope: CoroutineScope, private val activity: ChangePasswordActivity) : () -> Unit {
    override fun invoke() {
        scope.launch { ChangePwdPhoneModeLoader(activity).load() }
    }
}
