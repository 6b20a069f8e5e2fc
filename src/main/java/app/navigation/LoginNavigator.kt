/*
 * Logs the user out through UserInfoManager, and only in its completion callback starts
 * LoginActivity from the held context.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import com.telrilor.storedeliverydriver.activities.LoginActivity
import app.auth.UserInfoManager
import login.LoginRedirector

class LoginNavigator(private val context: Context) : LoginRedirector {

    override fun logout() {
        UserInfoManager.instance.logout {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
