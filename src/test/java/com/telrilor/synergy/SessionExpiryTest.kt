/*
 * Covers what response code 2001 does to the session, and the password rules of
 * ChangePasswordActivity. changePassword opens the screen, fills its three fields in order (old,
 * new, repeat), presses 提交 and returns the screen for later checks. setUp starts StubBackend and
 * clears the stored user; tearDown closes the screens.
 */
package com.telrilor.synergy

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import app.login3.UserManager
import com.telrilor.library.utils.TokenController
import com.telrilor.synergy.activities.ChangePasswordActivity
import com.telrilor.synergy.activities.LoginActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A call answered with code 2001 (here the password change with a token the server doesn't
 * know) clears the stored user and returns to the login screen; and the change-password rule.
 */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        StubBackend.start()
        AccountScreens.clearUser()
    }

    @After
    fun tearDown() = AccountScreens.closeAll()

    private fun changePassword(old: String, new: String, again: String): ChangePasswordActivity {
        val screen = AccountScreens.open(ChangePasswordActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(old)
        fields[1].performTextInput(new)
        fields[2].performTextInput(again)
        compose.onNodeWithText("提交").performClick()
        return screen
    }

    @Test
    fun anExpiredTokenClearsTheUserAndOpensLogin() {
        // A non-empty user entry is stored first, so an empty value later shows that it was
        // cleared.
        runBlocking { UserManager.userDataStore.edit { it[UserManager.userInfoKey] = "{\"token\":\"old\"}" } }
        TokenController.synergyToken = "expired-token"
        val screen = changePassword("Test1234", "Abcd1234", "Abcd1234")
        assertTrue(AccountScreens.waitForToast("token失效"))
        AccountScreens.started(LoginActivity::class.java)
        assertTrue(screen.isFinishing)
        assertTrue(AppDriver.waitUntil {
            // The cleared entry is an empty string, not a removed key, since null would not equal
            // "". It is polled because it may be written after the screen finishes.
            runBlocking { UserManager.userDataStore.data.first()[UserManager.userInfoKey] } == ""
        })
    }

    @Test
    fun theNewPasswordFollowsTheRule() {
        changePassword("Test1234", "abcd1234", "abcd1234")
        assertTrue(AccountScreens.waitForToast("密码须为8-20位字母和数字的组合"))
        // Screens are closed between the two tries so that changePassword opens a fresh screen
        // with empty fields.
        AccountScreens.closeAll()
        changePassword("Test1234", "Abcd1234", "Abcd12345")
        assertTrue(AccountScreens.waitForToast("两次输入的密码不一致"))
    }
}
