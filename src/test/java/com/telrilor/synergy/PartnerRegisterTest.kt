/*
 * Walks partner registration through RegisterActivity. Step 1 picks a category, step 2 is the
 * RegisterFragment2 form, and step 3 is RegisterCompleteFragment showing the new account.
 * Fragments are looked up with their class name as the tag. Form values are set by calling the
 * adapter's listener directly instead of typing into rows. Each press of btPost yields the toast
 * for the first check still failing, so the fills follow the order of the checks.
 */
package com.telrilor.synergy

import android.content.ClipboardManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.telrilor.synergy.activities.RegisterActivity
import com.telrilor.synergy.models.register.RegisterBasicTitle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import register.RegisterCompleteFragment
import register.RegisterFragment2

/** Partner registration in three steps, with the checks of step 2. */
@RunWith(RobolectricTestRunner::class)
class PartnerRegisterTest {

    @Before
    fun setUp() {
        StubBackend.start()
    }

    @After
    fun tearDown() = AccountScreens.closeAll()

    @Test
    fun threeStepsRegisterAPartner() {
        val activity = AccountScreens.open(RegisterActivity::class.java)

        // Step 1: a category must be picked.
        assertTrue(AppDriver.waitUntil { AppDriver.findText("供应商") != null })
        AppDriver.click("下一步")
        assertTrue(AccountScreens.waitForToast("请选择合作伙伴分类"))
        // The tap goes to the parent view of the 供应商 text, not to the text itself.
        AppDriver.tap((AppDriver.findText("供应商")!!.parent as View))
        AppDriver.click("下一步")

        // Step 2: the form, its agreement and its checks.
        val form = activity.supportFragmentManager.findFragmentByTag(RegisterFragment2::class.java.name) as RegisterFragment2
        // The fragment can be found before its view exists, so both conditions are awaited.
        assertTrue(AppDriver.waitUntil { form.isResumed && form.view != null })
        // Reading productCategoryList is retried until it no longer throws.
        assertTrue(AppDriver.waitUntil { runCatching { form.productCategoryList }.isSuccess })
        AppDriver.tap(form.binding.btNext)
        AppDriver.tap(form.binding.btPost)
        assertTrue(AccountScreens.waitForToast("请先详读协议"))
        // Setting the checkbox directly clears the agreement check, so the next failure is the
        // empty 性质.
        form.binding.agreementCheckBox.isChecked = true
        AppDriver.tap(form.binding.btPost)
        assertTrue(AccountScreens.waitForToast("性质不能为空"))

        // 性质: the single-choice list.
        form.adapter.listener!!.onTitleClicked(RegisterBasicTitle.TITLE_PROPERTY)
        val kinds = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 of the kind list is 企业-外商独资, as the next line asserts.
        kinds.listView.performItemClick(kinds.listView, 1, 1)
        assertEquals("企业-外商独资", form.register.kind?.value)
        AppDriver.tap(form.binding.btPost)
        assertTrue(AccountScreens.waitForToast("用户名不能为空"))

        val fields = form.adapter.listener!!
        fields.onTextChanged("测试伙伴公司", RegisterBasicTitle.TITLE_NAME)
        fields.onTextChanged("partner01", RegisterBasicTitle.TITLE_ACC)
        fields.onTextChanged("Test1234", RegisterBasicTitle.TITLE_PWD)
        AppDriver.tap(form.binding.btPost)
        assertTrue(AccountScreens.waitForToast("手机号不能为空"))
        fields.onTextChanged("13800000099", RegisterBasicTitle.TITLE_CONTACT_PHONE)
        AppDriver.tap(form.binding.btPost)
        // With name, account, password and phone filled in, the remaining required rows fail
        // together with one general toast.
        assertTrue(AccountScreens.waitForToast("请填入必须资料"))

        // The other required rows: capital and its currency, a product category, position,
        // contact and company phone.
        fields.onTextChanged("100", RegisterBasicTitle.TITLE_CAPITAL)
        // Clicking the capital title opens the currency list, and item 0 is chosen.
        fields.onTitleClicked(RegisterBasicTitle.TITLE_CAPITAL)
        val currencies = ShadowDialog.getLatestDialog() as AlertDialog
        currencies.listView.performItemClick(currencies.listView, 0, 0)
        fields.onTitleClicked(RegisterBasicTitle.TITLE_TYPE)
        val categories = ShadowDialog.getLatestDialog() as AlertDialog
        categories.listView.performItemClick(categories.listView, 0, 0)
        // The category choice takes effect only with the positive button. The kind list above, by
        // contrast, applied its choice on the item click alone.
        AppDriver.tap(categories.getButton(AlertDialog.BUTTON_POSITIVE))
        fields.onTextChanged("经理", RegisterBasicTitle.TITLE_POSITION)
        fields.onTextChanged("王五", RegisterBasicTitle.TITLE_CONTACT_PERSON)
        fields.onTextChanged("02100000000", RegisterBasicTitle.TITLE_COMPANY_PHONE)
        AppDriver.tap(form.binding.btPost)

        // Step 3: the new account, copied on the button.
        assertTrue(AppDriver.waitUntil {
            // The wait is on the fragment's view, so the lookup below finds a fragment whose
            // binding can be read.
            activity.supportFragmentManager.findFragmentByTag(RegisterCompleteFragment::class.java.name)?.view != null
        })
        val done = activity.supportFragmentManager.findFragmentByTag(RegisterCompleteFragment::class.java.name) as RegisterCompleteFragment
        assertEquals("partner01", done.binding.tvAccountNo.text.toString())
        // On the last step btNext copies the account to the clipboard and finishes the activity.
        AppDriver.tap(done.binding.btNext)
        assertTrue(AccountScreens.waitForToast("已复制账号"))
        val clipboard = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(ClipboardManager::class.java)
        assertEquals("partner01", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(activity.isFinishing)
    }
}
