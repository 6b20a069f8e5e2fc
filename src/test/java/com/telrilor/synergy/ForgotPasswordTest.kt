/*
 * Covers resetting a forgotten password. ForgetPwdActivity takes an account or a phone,
 * InputVCodeActivity checks a code, and ResetPwdActivity sets the new password.
 * SelectUserTypeActivity comes in between when a phone has several account types. At each step the
 * test reads the intent the app started with AccountScreens.started, checks its extras, then opens
 * it itself with AccountScreens.open. setUp starts StubBackend and clears the stored user;
 * tearDown closes all screens.
 */
package com.telrilor.synergy

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.telrilor.synergy.activities.ForgetPwdActivity
import com.telrilor.synergy.activities.InputVCodeActivity
import com.telrilor.synergy.activities.ResetPwdActivity
import com.telrilor.synergy.activities.SelectUserTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reset a forgotten password by account and by phone, with the new-password rule. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        StubBackend.start()
        AccountScreens.clearUser()
    }

    @After
    fun tearDown() = AccountScreens.closeAll()

    /**
     * Opens the first step in account or phone mode, types the value into its single text field
     * and presses 进入.
     */
    private fun forgetPwd(phoneMode: Boolean, phoneOrAccount: String) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ForgetPwdActivity::class.java)
            .putExtra("isPhoneMode", phoneMode)
        AccountScreens.open(ForgetPwdActivity::class.java, intent)
        // The title asks for what the step takes.
        compose.onAllNodesWithText(if (phoneMode) "请输入手机号" else "请输入账号").onFirst().assertExists()
        // onNode needs exactly one matching node, so this step must have only one editable field.
        compose.onNode(hasSetTextAction()).performTextInput(phoneOrAccount)
        compose.onNodeWithText("进入").performClick()
    }

    @Test
    fun byAccountCodeCountdownTokenAndNewPassword() {
        forgetPwd(false, "zhaoliu")
        val vcode = AccountScreens.started(InputVCodeActivity::class.java)
        assertEquals("zhaoliu", vcode.getStringExtra("phoneOrAccount"))
        // forgetLog runs before the code screen opens, so loggedCode reads what is logged from
        // that open onward.
        AccountScreens.forgetLog()
        val codeScreen = AccountScreens.open(InputVCodeActivity::class.java, vcode)
        // The screen sends the code again on open and counts down from 60 s.
        val code = AccountScreens.loggedCode("reset code")
        val countdown = codeScreen.viewModel.countdownText
        // Either 60 or 59 is accepted because a second may pass before the check runs. The same
        // text must then be on screen, and resending must be blocked.
        compose.waitUntil(5_000) { AccountScreens.applied { Regex("(60|59)s").matches(countdown.value) } }
        compose.onNodeWithText(countdown.value).assertExists()
        assertTrue(!codeScreen.viewModel.canResend.value)
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(code)
        // The confirm button is found by the platform's ok string, not by a literal.
        compose.onNodeWithText(codeScreen.getString(android.R.string.ok)).performClick()

        val reset = AccountScreens.started(ResetPwdActivity::class.java)
        assertTrue(!reset.getStringExtra("resetToken").isNullOrEmpty())
        val resetScreen = AccountScreens.open(ResetPwdActivity::class.java, reset)
        val all = compose.onAllNodes(hasSetTextAction())
        // Only the last two editable nodes are used. Indexes n - 2 and n - 1 pick the new password
        // and its repeat, whatever fields come before them.
        val n = all.fetchSemanticsNodes().size
        val fields = listOf(all[n - 2], all[n - 1])

        // abcd1234 is refused by the rule, while Test1234 below passes it, so lower-case letters
        // with digits are not enough.
        fields[0].performTextInput("abcd1234")
        fields[1].performTextInput("abcd1234")
        compose.onNodeWithText("确认").performClick()
        assertTrue(AccountScreens.waitForToast("密码须为8-20位字母和数字的组合"))

        fields[0].performTextReplacement("Test1234")
        // The two fields differ by one trailing character, which the mismatch check catches.
        fields[1].performTextReplacement("Test12345")
        compose.onNodeWithText("确认").performClick()
        assertTrue(AccountScreens.waitForToast("两次输入的密码不一致，请重新确认"))

        // The seed password again, so the other tests still log in with it.
        fields[1].performTextReplacement("Test1234")
        compose.onNodeWithText("确认").performClick()
        assertTrue(AccountScreens.waitForToast("密码修改成功"))
        // The screen finishes after success; the 3 s wait allows for the toast to come first.
        assertTrue(AppDriver.waitUntil(3_000) { resetScreen.isFinishing })
    }

    @Test
    fun byPhoneWithSeveralAccountsAsksForTheAccountType() {
        forgetPwd(true, "13800000002")
        val select = AccountScreens.started(SelectUserTypeActivity::class.java)
        AccountScreens.open(SelectUserTypeActivity::class.java, select)
        compose.onNodeWithText("承运商").performClick()
        compose.onNodeWithText("确认").performClick()
        val vcode = AccountScreens.started(InputVCodeActivity::class.java)
        // Choosing 承运商 passes type 3 to the code step, together with isPhoneMode set to true.
        assertEquals("3", vcode.getStringExtra("type"))
        assertTrue(vcode.getBooleanExtra("isPhoneMode", false))
    }

    @Test
    fun anUnknownAccountShowsTheMessage() {
        forgetPwd(false, "nobody")
        // An account the backend does not know stops at the first step with this toast.
        assertTrue(AccountScreens.waitForToast("没有找到该号码对应的账号"))
    }
}
