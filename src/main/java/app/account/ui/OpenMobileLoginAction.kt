/*
 * Click handler that starts MobileNumberLoginActivity from the login activity and does not finish
 * the login activity.
 */
package app.account.ui

import android.content.Intent
import android.view.View
import com.telrilor.synergy.activities.LoginActivity
import com.telrilor.synergy.activities.MobileNumberLoginActivity

/** 跳转到手机登录界面 */
class OpenMobileLoginAction(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, MobileNumberLoginActivity::class.java))
    }
}
