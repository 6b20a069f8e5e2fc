/*
 * Logs in by phone. MobileNumberLoginActivity takes a phone number and looks up its roles, then
 * takes a password and starts HomeActivity. A phone with no role stops at the first step with a
 * toast. setUp starts StubBackend and clears the stored user.
 */
package com.telrilor.synergy

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.telrilor.synergy.activities.HomeActivity
import com.telrilor.synergy.activities.MobileNumberLoginActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Phone → role → password → home. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        StubBackend.start()
        AccountScreens.clearUser()
    }

    @After
    fun tearDown() = AccountScreens.closeAll()

    @Test
    fun phoneThenPasswordOpensHome() {
        val screen = AccountScreens.open(MobileNumberLoginActivity::class.java)
        // onNode requires a single editable node. The same call later finds the password field, so
        // the phone field is no longer there by then.
        compose.onNode(hasSetTextAction()).performTextInput("13800000001")
        compose.onNodeWithText("下一步").performClick()
        // One role: the password step shows it already chosen.
        compose.waitUntil(10_000) { AccountScreens.applied { compose.onAllNodesWithText("内部员工").fetchSemanticsNodes().isNotEmpty() } }
        compose.onNode(hasSetTextAction()).performTextInput("Test1234")
        compose.onNodeWithText("登录").performClick()
        // This wait is not asserted itself; the assertion below checks finishing after
        // HomeActivity is found among the started intents.
        AppDriver.waitUntil { screen.isFinishing }
        AccountScreens.started(HomeActivity::class.java)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPhoneWithoutRolesShowsTheMessage() {
        AccountScreens.open(MobileNumberLoginActivity::class.java)
        compose.onNode(hasSetTextAction()).performTextInput("13800000003")
        compose.onNodeWithText("下一步").performClick()
        assertTrue(AccountScreens.waitForToast("当前手机号没有用角色"))
    }
}
