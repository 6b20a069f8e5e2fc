/*
 * "My QR code" screen that shows MyQrCodeScreen over a BaseViewModel. The root container and the
 * status bar are painted the same colorPrimaryLight, so they read as one surface.
 */
package com.telrilor.storedeliverydriver.composeui.pages.myqrcode

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.ui.base.BaseActivity
import com.telrilor.library.utils.StatusBarUtilKt
import com.telrilor.storedeliverydriver.R
import androidx.core.content.ContextCompat
import qrcode.MyQrCodeScreen
import app.viewmodel2.BaseViewModel

/**
 * 我的二维码
 */
class MyQrCodeActivity: BaseActivity<BaseViewModel>() {

    override val viewModelLazy: Lazy<BaseViewModel>
        get() = viewModels()

    override val content:@Composable()(() -> Unit) get() = { MyQrCodeScreen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the background on the root container rather than in the Compose content, so the
        // area around the screen matches the status bar colour set next.
        baseBinding.rootContainer.setBackgroundResource(R.color.colorPrimaryLight)
        //状态栏颜色与背景色一致
        StatusBarUtilKt.setColor(this, ContextCompat.getColor(this, R.color.colorPrimaryLight))
    }
}
