/*
 * Click handler that calls the login activity's openForgetPwd with false and ignores which view
 * was tapped.
 */
package app.account.ui

import android.view.View
import com.telrilor.synergy.activities.LoginActivity

/** 忘记密码 (account mode) */
class ClearErrorAction(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.openForgetPwd(false)
    }
}
