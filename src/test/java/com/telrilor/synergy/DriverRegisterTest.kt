/*
 * Exercises the driver register form. One test types into an optional field and watches its length
 * counter. The other finds the CarTypeView in the window's view tree, taps it and picks a row from
 * its popup. Each test opens RegisterActivity with AccountScreens, and tearDown closes every
 * screen afterwards.
 */
package com.telrilor.synergy

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.telrilor.storedeliverydriver.composeui.pages.register.RegisterActivity
import com.telrilor.storedeliverydriver.widgets.CarTypeView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The register form's optional fields take at most ten characters; the car type comes from a popup. */
@RunWith(RobolectricTestRunner::class)
class DriverRegisterTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = AccountScreens.closeAll()

    @Test
    fun optionalFieldsRefuseMoreThanTenCharacters() {
        AccountScreens.open(RegisterActivity::class.java)
        // The fifth editable node is taken as the optional field, so this index depends on the
        // form's field order.
        val optional = compose.onAllNodes(hasSetTextAction())[4]
        optional.performTextInput("张师傅")
        compose.onNodeWithText("3/10").assertExists()
        // Three characters already typed plus eight more would make eleven, one over ten. The
        // whole input is refused with a toast, and the field and its 3/10 counter stay as they
        // were.
        optional.performTextInput("12345678")
        assertTrue(AccountScreens.waitForToast("超出长度限制"))
        optional.assertTextContains("张师傅")
        compose.onNodeWithText("3/10").assertExists()
    }

    @Test
    fun carTypeIsChosenFromItsPopup() {
        val page = AccountScreens.open(RegisterActivity::class.java)
        var carType: CarTypeView? = null
        // The view is looked up by type inside waitUntil because it may not be in the window's
        // tree right after the page opens.
        AppDriver.waitUntil { carType = AppDriver.find(page.window.decorView) { it is CarTypeView } as CarTypeView?; carType != null }
        AppDriver.tap(carType!!.binding.root)
        tapRow("4.5米厢货")
        assertTrue(AppDriver.waitUntil { carType!!.binding.text.text.toString() == "4.5米厢货" })
    }
}
