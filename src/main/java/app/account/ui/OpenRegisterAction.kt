/*
 * Click handler that starts RegisterActivity from the login activity without finishing it,
 * whatever view was tapped.
 */
package app.account.ui

import android.content.Intent
import android.view.View
import com.telrilor.synergy.activities.LoginActivity
import com.telrilor.synergy.activities.RegisterActivity

/** 注册 */
class OpenRegisterAction(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, RegisterActivity::class.java))
    }
}
