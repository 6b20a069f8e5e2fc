/*
 * Receipt code screen whose entire content is ReceiptInputScreen. It is driven by a
 * ReceiptCodeState obtained through viewModels() and scoped to this activity, with no extra
 * onCreate setup.
 */
package com.telrilor.storedeliverydriver.composeui.pages.receiptcode

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.ui.base.BaseActivity
import ui.receipt.ReceiptInputScreen
import ui.receipt.ReceiptCodeState

/**
 * 回单码
 */
class ReceiptCodeActivity : BaseActivity<ReceiptCodeState>() {

    override val viewModelLazy: Lazy<ReceiptCodeState>
        get() = viewModels()

    override val content:@Composable()(() -> Unit)
        get() = { ReceiptInputScreen(viewModel) }

}
