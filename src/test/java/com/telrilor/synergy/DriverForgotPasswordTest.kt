/*
 * Drives the Compose forgot-password flow under Robolectric. The test opens the form through
 * AccountScreens, types into the first two text-input nodes, waits for the submit button to become
 * enabled, and then opens the new-password page that the form launched. Both screens stay open and
 * share one semantics tree, so the new page's two password fields are found at indices 2 and 3,
 * after the form's 0 and 1. The After hook closes every opened screen so that the next test starts
 * with none.
 */
package com.telrilor.synergy

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.telrilor.storedeliverydriver.composeui.pages.forgetpwd.ForgetPwdActivity
import com.telrilor.storedeliverydriver.composeui.pages.setnewpwd.SetNewPwdActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The driver's forgot-password form submits on to the new-password page (no server call). */
@RunWith(RobolectricTestRunner::class)
class DriverForgotPasswordTest {

    /**
     * An empty compose rule launches no activity of its own; it only reads the semantics of the
     * screens AccountScreens opens.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = AccountScreens.closeAll()

    @Test
    fun submitOpensTheNewPasswordPage() {
        AccountScreens.open(ForgetPwdActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("13900000001")
        fields[1].performTextInput("1234")
        tapOnceEnabled("提交")
        // The page is opened with what AccountScreens recorded as started for that class after the
        // submit, not with a bare launch.
        AccountScreens.open(SetNewPwdActivity::class.java, AccountScreens.started(SetNewPwdActivity::class.java))

        // A confirmation that differs from the new password is refused.
        // The two fields of the new page come after the form's two.
        val passwords = compose.onAllNodes(hasSetTextAction())
        passwords[2].performTextInput("Test1234")
        passwords[3].performTextInput("Test4321")
        tapOnceEnabled("确认修改")
        assertTrue(AccountScreens.waitForToast("两次输入的密码不一致"))
    }

    /** The form enables its button on the recomposition after the typing: a tap before it is lost. */
    private fun tapOnceEnabled(text: String) {
        // Polls for up to 5000 ms until some node with this text is also enabled. A tap sent
        // before then would land on the disabled button and the flow would stall.
        compose.waitUntil(5_000) { AccountScreens.applied { compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNodeWithText(text).performClick()
    }
}
