/*
 * Drives the account login screen under Robolectric against a stub backend. Each test fills
 * LoginActivity's name and password, taps the login button, then checks which activity starts,
 * which toast appears or which dialog shows. setUp starts the stub and clears the stored user
 * before every test, and tearDown closes the screens that were opened. The captcha tests reach
 * VCodeDialogFragment through the activity's userType. They compare its drawn code with the code
 * recorded under "login captcha". The recreate test depends on the fragment dismissing itself in
 * onCreate whenever it is given saved state.
 */
package com.telrilor.synergy

import android.widget.EditText
import app.dialog.VCodeDialogFragment
import com.telrilor.library.widgets.dialog.SheetDialog
import com.telrilor.synergy.activities.ForgetPwdActivity
import com.telrilor.synergy.activities.HomeActivity
import com.telrilor.synergy.activities.LoginActivity
import com.telrilor.synergy.activities.MobileNumberLoginActivity
import com.telrilor.synergy.activities.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Account + password login, its role branches and the captcha. */
@RunWith(RobolectricTestRunner::class)
class AccountLoginTest {

    @Before
    fun setUp() {
        StubBackend.start()
        AccountScreens.clearUser()
    }

    @After
    fun tearDown() = AccountScreens.closeAll()

    /**
     * Shared path of most tests. The button must already be enabled by the two filled fields, so a
     * failure shows up here rather than as a missing screen later. The activity is returned so
     * callers can check whether it finishes.
     */
    private fun login(account: String, password: String): LoginActivity {
        val login = AccountScreens.open(LoginActivity::class.java)
        login.binding.etName.setText(account)
        login.binding.etPassword.setText(password)
        assertTrue(login.binding.btLogin.isEnabled)
        AppDriver.tap(login.binding.btLogin)
        return login
    }

    @Test
    fun oneRoleLogsInAndOpensHome() {
        // With one role the login goes straight on: HomeActivity must start and the login screen
        // must finish.
        val login = login("zhangsan", "Test1234")
        AccountScreens.started(HomeActivity::class.java)
        assertTrue(login.isFinishing)
    }

    @Test
    fun noRoleShowsTheMessage() {
        login("wangwu", "Test1234")
        assertTrue(AccountScreens.waitForToast("当前账号没有角色信息"))
    }

    @Test
    fun severalRolesOpenTheRoleSheet() {
        login("lisi", "Test1234")
        // The role sheet is looked for as the latest shown dialog. The next assertion prints every
        // visible text if its title is missing.
        assertTrue(AppDriver.waitUntil { ShadowDialog.getLatestDialog() is SheetDialog })
        assertTrue(AppDriver.allTexts().toString(), "请选择登录角色" in AppDriver.allTexts())
        AppDriver.click("内部员工")
        AccountScreens.started(HomeActivity::class.java)
    }

    @Test
    fun aCaptchaIsAskedForAndChecked() {
        val login = login("zhaoliu", "Test1234")
        // The dialog's binding is set in onCreateView and cleared in onDestroyView, so a non-null
        // binding means the image and input are on screen.
        assertTrue(AppDriver.waitUntil { login.userType?.binding != null })
        val dialog = login.userType!!
        // Typing the same code back and pressing 确定 runs the dialog's onLogin, which must lead to
        // HomeActivity.
        assertEquals(AccountScreens.loggedCode("login captcha"), dialog.codeGenerator.code)
        dialog.binding!!.vcodeInput.setText(dialog.codeGenerator.code)
        AppDriver.click("确定")
        AccountScreens.started(HomeActivity::class.java)
    }

    @Test
    fun theCaptchaIsNotRestoredWhenTheLoginScreenIsRecreated() {
        // Built through Robolectric directly so its controller can recreate it; the finally block
        // tears it down even when an assertion fails.
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        try {
            screen.get().binding.etName.setText("zhaoliu")
            screen.get().binding.etPassword.setText("Test1234")
            AppDriver.tap(screen.get().binding.btLogin)
            assertTrue(AppDriver.waitUntil { screen.get().userType?.binding != null })
            screen.recreate()
            // The restored dialog closes; only the recreated screen's own dialog stays.
            val dialogs = { screen.get().supportFragmentManager.fragments.filterIsInstance<VCodeDialogFragment>() }
            // Recreation hands saved state to the restored dialog. The list check therefore fails
            // while a leftover restored dialog still sits beside the one that userType of the new
            // activity points to.
            assertTrue(AppDriver.waitUntil { screen.get().userType != null && dialogs() == listOf(screen.get().userType) })
        } finally {
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun theLinksOpenRegisterPhoneLoginAndForgotPassword() {
        AccountScreens.open(LoginActivity::class.java)
        AppDriver.click("注册账号")
        AccountScreens.started(RegisterActivity::class.java)
        AppDriver.click("手机号登录")
        AccountScreens.started(MobileNumberLoginActivity::class.java)
        AppDriver.click("忘记密码？")
        // The default of true means a missing extra fails as well: the link must explicitly ask
        // for non-phone mode.
        assertEquals(false, AccountScreens.started(ForgetPwdActivity::class.java).getBooleanExtra("isPhoneMode", true))
    }

    @Test
    fun wrongPasswordStaysOnLogin() {
        val login = login("zhangsan", "Wrong1234")
        assertTrue(AccountScreens.waitForToast("账号或密码错误"))
        assertTrue(!login.isFinishing)
        // After a wrong password the screen stays open and the typed password is kept.
        assertTrue(login.findViewById<EditText>(R.id.et_password).text.isNotEmpty())
    }
}
