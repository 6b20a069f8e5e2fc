/*
 * Exercises the driver login activity under Robolectric against the stub server. Each click of the
 * login button is checked against the latest toast, so the checks must fire in this order: phone,
 * then code, then agreement. Only after all three pass does the activity finish and start the main
 * screen. The SMS code is read back from the stub server's log, and the Before hook starts that
 * server and clears the stored user so that every test begins logged out.
 */
package com.telrilor.synergy

import android.widget.EditText
import app.auth.UserInfoManager
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.LoginActivity
import com.telrilor.storedeliverydriver.activities.MainActivity
import com.telrilor.storedeliverydriver.activities.PDFViewActivity
import com.telrilor.storedeliverydriver.composeui.pages.forgetpwd.ForgetPwdActivity
import com.telrilor.storedeliverydriver.composeui.pages.register.RegisterActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The driver's SMS login screen, its checks, and a login against the stub server. */
@RunWith(RobolectricTestRunner::class)
class DriverLoginTest {
    private val phone = "13900000001"

    @Before
    fun loggedOut() {
        StubBackend.start()
        // Saving null wipes any user an earlier test stored. The last assertions read the store
        // back, so a leftover user could make them pass without this login.
        runBlocking { UserInfoManager.instance.saveUserInfo(null) }
    }

    @Test
    fun checksThenSmsLoginStoresTheDriverAndOpensTheMainScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AppDriver.waitUntil { AppDriver.findText("登录") != null }

        AppDriver.click("登录")
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast())

        login.findViewById<EditText>(R.id.input_phone).setText(phone)
        AppDriver.click("登录")
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast())

        // The stub server logs the code it sends.
        AccountScreens.forgetLog()
        AppDriver.click("获取验证码")
        // The log was cleared just before the request, so only this request's code can be found.
        val code = AccountScreens.loggedCode("sms code")
        // The countdown label shows that the app accepted the send and started its resend timer.
        assertTrue(AppDriver.waitUntil { AppDriver.allTexts().any { it.endsWith("秒后重新获取") } })
        login.findViewById<EditText>(R.id.input_v_code).setText(code)

        AppDriver.click("登录")
        assertEquals("请阅读并同意《服务协议》", ShadowToast.getTextOfLatestToast())

        AppDriver.click("我已阅读并同意")
        AppDriver.click("登录")
        assertTrue(AppDriver.waitUntil { login.isFinishing })
        // Reading nextStartedActivity consumes the intent, so it is read once and checked here.
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The stored user is read back from the store to show that the login persisted the phone
        // and car number.
        val stored = runBlocking { UserInfoManager.instance.observeUserInfo().first() }
        assertEquals(phone, stored!!.phone)
        assertEquals("沪A12345", stored.carNumber)
    }

    @Test
    fun linksOpenForgotPasswordRegisterAndTheAgreementPdf() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // "Forgot password" shows in the password mode.
        AppDriver.click("密码登录")
        for ((text, page) in listOf("忘记密码" to ForgetPwdActivity::class.java, "注册" to RegisterActivity::class.java,
                "《服务协议》" to PDFViewActivity::class.java)) {
            AppDriver.click(text)
            // Activities start after the click without blocking, so the intent is polled. Each
            // read consumes it, which is why the result is captured in started inside the
            // condition.
            val open = { shadowOf(login).nextStartedActivity }
            var started: android.content.Intent? = null
            assertTrue(text, AppDriver.waitUntil { started = open(); started != null })
            assertEquals(page.name, started!!.component!!.className)
        }
    }
}
