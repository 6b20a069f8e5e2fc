/*
 * Opens ReceiptCodeActivity through the Compose rule. It checks that pressing 确认 with the code
 * field left empty shows the toast 请输入签收码 instead of going on.
 */
package com.telrilor.synergy

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telrilor.storedeliverydriver.composeui.pages.receiptcode.ReceiptCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The receipt-code page refuses a blank code. */
@RunWith(RobolectricTestRunner::class)
class DriverReceiptCodeTest {
    @get:Rule
    val rule = createAndroidComposeRule<ReceiptCodeActivity>()

    @Test
    fun blankCodeIsRefused() {
        rule.onNodeWithText("签收码").assertExists()
        rule.onNodeWithText("确认").performClick()
        // waitForIdle lets the click's handling finish before the latest toast is read.
        rule.waitForIdle()
        assertEquals("请输入签收码", ShadowToast.getTextOfLatestToast())
    }
}
