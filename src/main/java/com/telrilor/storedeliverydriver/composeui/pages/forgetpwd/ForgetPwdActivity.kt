/*
 * Forgot-password screen that renders LoginForm with a LoginViewModel from viewModels(). The view
 * model's actions are passed to a ChangeHandsObserver for as long as this activity lives.
 */
package com.telrilor.storedeliverydriver.composeui.pages.forgetpwd

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.ui.base.BaseActivity
import app.login2.LoginForm
import app.login2.LoginViewModel
import app.imageloader.ChangeHandsObserver

/**
 * 忘记密码页面
 */
class ForgetPwdActivity : BaseActivity<LoginViewModel>() {

    override val viewModelLazy: Lazy<LoginViewModel>
        get() = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the activity as lifecycle owner stops delivery once it is destroyed.
        viewModel.actions.observe(this, ChangeHandsObserver(this))
    }

    override val content: @Composable() (() -> Unit)
        get() = {
            LoginForm(viewModel)
        }

}
