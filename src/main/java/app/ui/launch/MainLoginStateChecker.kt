/*
 * Sends the main screen to login when the checked state is false.
 */
package app.ui.launch

import android.content.Intent
import app.auth.UserInfoManager
import app.auth.invoke
import com.telrilor.storedeliverydriver.activities.LoginActivity
import com.telrilor.storedeliverydriver.activities.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class MainLoginStateChecker(private val activity: MainActivity) {

    /**
     * 检查登录状态
     */
    suspend fun check() {
        // The flow hands its collector to the invoke extension on UserInfoManager, and every
        // Boolean emitted there reaches LoginRedirectListener.
        flow { UserInfoManager.instance.invoke(this) }
            .collect(LoginRedirectListener(activity))
    }

    class LoginRedirectListener(private val activity: MainActivity) : FlowCollector<Boolean> {

        override suspend fun emit(it: Boolean) {
            // A true value leaves the screen alone; false opens LoginActivity and finishes
            // MainActivity.
            if (it) return
            activity.apply {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }
}
