package com.telrilor.synergy

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telrilor.storedeliverydriver.composeui.pages.forgetpwd.ForgetPwdActivity
import com.telrilor.storedeliverydriver.composeui.pages.setnewpwd.SetNewPwdActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** D2: the driver's forgot-password form submits on to the new-password page (no server call). */
@RunWith(RobolectricTestRunner::class)
class DriverForgotPasswordTest {
    @get:Rule
    val compose = createAndroidComposeRule<ForgetPwdActivity>()

    @Test
    fun submitOpensTheNewPasswordPage() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("13900000001")
        fields[1].performTextInput("1234")
        compose.onNodeWithText("提交").performClick()
        compose.waitForIdle()
        assertEquals(SetNewPwdActivity::class.java.name, shadowOf(compose.activity).nextStartedActivity?.component?.className)
    }
}
