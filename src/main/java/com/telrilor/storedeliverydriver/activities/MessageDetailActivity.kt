/*
 * Shows one message: the id passed in the launching intent goes to a MessageViewModel, which is
 * bound to the header layout before the load starts.
 */
package com.telrilor.storedeliverydriver.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseActivity
import app.binding.MessageHeaderBinding
import app.delivery.viewmodel.MessageViewModel
import app.navigation.LoginNavigator
import login.LoginRedirector
import com.telrilor.storedeliverydriver.R

class MessageDetailActivity : BaseActivity<MessageViewModel, MessageHeaderBinding>() {

    /**
     * This is read once, on first access, and a missing "id" extra becomes an empty string, which
     * is still passed to loadMessage.
     */
    private val messageId by lazy { intent.getStringExtra("id") ?: "" }

    override fun getLayoutResId() = R.layout.activity_message_detail

    override fun getViewModelLazy() = viewModels<MessageViewModel>()

    override val customTitle: LoginRedirector get() = LoginNavigator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.loadMessage(messageId)
    }
}
