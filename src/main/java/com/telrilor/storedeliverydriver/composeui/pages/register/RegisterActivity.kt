/*
 * Registration screen whose content is RegisterContent, given both this activity and a
 * RegisterAction view model created through viewModels().
 */
package com.telrilor.storedeliverydriver.composeui.pages.register

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.ui.base.BaseActivity
import app.register.RegisterAction
import app.register.RegisterContent

class RegisterActivity : BaseActivity<RegisterAction>() {

    override val viewModelLazy: Lazy<RegisterAction>
        get() = viewModels()

    override val content: @Composable() (() -> Unit)
        get() = {
            RegisterContent(this, viewModel)
        }

}
