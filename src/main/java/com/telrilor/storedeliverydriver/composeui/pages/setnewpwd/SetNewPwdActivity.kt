/*
 * Hosts the set-new-password screen by giving its base class the composable from SetNewPwdContent
 * and a SetNewPwdViewModel that viewModels() creates lazily and scopes to this activity.
 */
package com.telrilor.storedeliverydriver.composeui.pages.setnewpwd

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.ui.base.BaseActivity
import app.password.SetNewPwdContent
import app.password.SetNewPwdViewModel

/**
 * 设置新密码
 */
class SetNewPwdActivity : BaseActivity<SetNewPwdViewModel>() {

    override val content: @Composable (() -> Unit)
        get() = SetNewPwdContent.content

    override val viewModelLazy: Lazy<SetNewPwdViewModel>
        get() = viewModels()
}
