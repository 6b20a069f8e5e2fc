/*
 * Shows the launch screen and gates everything behind privacy-policy consent. Once the activity is
 * started it reads the stored preferences a single time. If consent is already recorded, it
 * reports the grant to MobSDK and hands the login-cache flow to LauncherLoginRouter. Otherwise it
 * builds the dialog text, with the article title made clickable and tinted, and shows a two-button
 * dialog. A true answer runs LauncherPolicyFlow in a fresh coroutine, and any other answer closes
 * the activity.
 */
package com.telrilor.synergy.activities

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.UnderlineSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.telrilor.library.widgets.dialog.ChooseDialog
import com.telrilor.synergy.R
import com.mob.MobSDK
import app.binding.generated.RootBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import storage.dataStore
import app.account.ui.ClickableLinkSpan
import app.account.ui.LauncherLoginRouter
import app.account.ui.OpenArticleAction
import app.login3.UserManager
import app.viewmodel2.BaseViewModel

/**
 * 启动页(协同版)
 * 1. 用户同意隐私协议
 */
class LauncherActivity : BaseActivity<BaseViewModel, RootBinding>() {

    /**
     * Consent counts only while this exact key holds true, so renaming it makes earlier stored
     * answers read as null and brings the dialog back.
     */
    val privacyPolicyKey = booleanPreferencesKey("hasAgreePrivacyPolicy1.0.3")

    override fun getViewModelLazy(): Lazy<BaseViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideCommonTitle()
        // The block runs only while the activity is at least started, and it suspends again if the
        // activity stops.
        lifecycleScope.launchWhenStarted {
            // first() takes one snapshot of the preferences, so later writes are not seen by this
            // check.
            val loginCache = this@LauncherActivity.dataStore.data.first()
            // Comparing with true treats a missing key (null) the same as false, which shows the
            // dialog.
            if (loginCache[privacyPolicyKey] == true) {
                MobSDK.submitPolicyGrantResult(true, null)
                navigateAfterPolicy()
            } else {
                val hyperLinkStr = getString(R.string.privacy_policy_dialog_content)
                val privacyPolicy = SpannableStringBuilder(hyperLinkStr)
                val article = "《协同平台用户隐私协议》"
                // Both spans cover the title found here; for example, a title starting at index 10
                // gives the range 10 until 22, because the title is 12 characters.
                val privacyPolicyIndex = hyperLinkStr.indexOf(article)

                val singleClickListener = ClickableLinkSpan(OpenArticleAction(this@LauncherActivity))

                privacyPolicy.setSpan(
                    singleClickListener,
                    privacyPolicyIndex,
                    privacyPolicyIndex + article.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val underLineClickable = PrivacyLinkSpan(this@LauncherActivity)
                // This span lies over the same range as the click span and sets only the drawn
                // color and underline; INCLUSIVE_EXCLUSIVE lets text inserted at the start join
                // the span.
                privacyPolicy.setSpan(
                    underLineClickable,
                    privacyPolicyIndex,
                    privacyPolicyIndex + article.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                ChooseDialog.warring3(
                    this@LauncherActivity, "用户隐私协议", privacyPolicy,
                    "同意", "不同意并推出"
                ) {
                    if (it) {
                        // The callback runs outside the launchWhenStarted block, so a new
                        // coroutine is needed to store the consent and navigate.
                        lifecycleScope.launch {
                            LauncherPolicyFlow(this@LauncherActivity).run()
                        }
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    suspend fun navigateAfterPolicy() {
        // collect suspends for as long as the flow emits, and the router receives every emitted
        // login cache.
        UserManager.observeLoginCache().collect(LauncherLoginRouter(this))
    }

    override fun getLayoutResId(): Int = R.layout.activity_launcher

    /**
     * 隐私协议链接样式: 主题色, 不显示下划线
     */
    class PrivacyLinkSpan(val context: Context) : UnderlineSpan() {
        /**
         * This is called each time the text is drawn, so the color is looked up from the context
         * on every draw.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
            ds.isUnderlineText = false
        }
    }

}
