/*
 * Runs the settings screen, whose click handlers are bound into the layout through setActivity.
 * They log out, open notification options, open password reset, load the service agreement through
 * the view model, or open the version history list. Two view-model states are each observed by a
 * SettingObserver, one with index 0 and one with index 1.
 */
package com.telrilor.storedeliverydriver.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.auth.UserInfoManager
import app.base.BaseActivity
import app.binding.AbstractSettingBinding
import app.delivery.viewmodel.VersionViewModel
import login.LoginRedirector
import app.navigation.LoginNavigator
import app.ui.launch.SettingObserver
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.composeui.pages.forgetpwd.ForgetPwdActivity

class SettingActivity : BaseActivity<VersionViewModel, AbstractSettingBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_setting

    override fun getViewModelLazy(): Lazy<VersionViewModel> {
        return viewModels()
    }

    override val customTitle: LoginRedirector get() = LoginNavigator(this)

    fun logout(v: View) {
        // The page closes only in the callback, so it stays open until UserInfoManager reports
        // that logout has finished.
        UserInfoManager.instance.logout {
            finish()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun notificationOption(v: View) {
        startActivity(Intent(this, NotificationOptionAct::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exposes this activity to the layout, so its View-taking methods can serve as click
        // handlers.
        binding.setActivity(this)

        // Both states share one observer type, and the index 0 or 1 tells it which state it is
        // handling.
        viewModel.stateOne.observe(this, SettingObserver(this, 0))
        viewModel.stateTwo.observe(this, SettingObserver(this, 1))
    }

    fun resetPwd(v: View) {
        startActivity(Intent(this, ForgetPwdActivity::class.java))
    }

    fun serviceAgreement(v: View) {
        viewModel.loadServiceAgreement()
    }

    fun update(view: View) {
        // Opens the generic fragment container. It uses the tag "version_list" to pick the version
        // list, passes a fixed title, and explicitly gives no extra arguments.
        val intent = Intent(this, FragmentContainer::class.java)
        intent.putExtra("tag", "version_list")
        intent.putExtra("title", "版本更新历史")
        intent.putExtra("extra", null as Bundle?)
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
