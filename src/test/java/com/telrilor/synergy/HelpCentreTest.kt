/*
 * Launches HelpCentreActivity through the Compose rule. It checks that the tab 入驻手册 and the row
 * 1.入驻须知 are on screen, with no interaction needed.
 */
package com.telrilor.synergy

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.telrilor.synergy.activities.HelpCentreActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help centre shows its tab and its row (nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class HelpCentreTest {
    @get:Rule
    val compose = createAndroidComposeRule<HelpCentreActivity>()

    @Test
    fun showsItsTabAndRow() {
        compose.onNodeWithText("入驻手册").assertExists()
        compose.onNodeWithText("1.入驻须知").assertExists()
    }
}
