/*
 * Sets up the login screen: it styles the status bar, binds the view model to the layout, wires
 * clear buttons and a password visibility toggle to the inputs, and watches the phone field. Four
 * view model LiveData streams each get a LoginResultObserver built with this activity and its own
 * index. Any countdown timer set on the activity is cancelled when the activity is destroyed.
 */
package com.telrilor.storedeliverydriver.activities

import app.ui.launch.LoginResultObserver
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.base.BaseActivity
import com.telrilor.library.utils.StatusBarUtilKt
import com.telrilor.storedeliverydriver.R
import app.binding.SearchFormBinding
import ui.helper.bindClearButton as bindClearView
import app.delivery.ui.PasswordToggleListener
import app.delivery.viewmodel.LoginViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * projectName：StoreDeliveryDriver
 * des：登录
 */
class LoginActivity : BaseActivity<LoginViewModel, SearchFormBinding>() {
    override fun getViewModelLazy(): Lazy<LoginViewModel> = viewModels()
    override fun getLayoutResId(): Int = R.layout.activity_login

    /**
     * Internal and null until other code in the module assigns it; the safe call in onDestroy
     * covers the null case.
     */
    internal var countDownTimer: CountDownTimer? = null

    internal val isSending = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtilKt.setTransparentForImageViewInFragment(this, null)
        StatusBarUtilKt.setLightMode(this)
        hideCommonTitle()
        binding.setViewModel(viewModel)
        binding.inputPhone.bindClearView(binding.accountClear)
        binding.inputVCode.bindClearView(binding.vCodeClear)
        binding.inputPwd.bindClearView(binding.pwdClear)
        binding.pwdVisible.setOnCheckedChangeListener(PasswordToggleListener(binding.inputPwd))

        binding.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty or null text gives false, so typing one digit posts true and clearing the
                // field posts false; resultText is enabled by the same rule.
                viewModel.pwdModeSelected.postValue(editable?.isEmpty() == false)
                binding.resultText.setEnabled(editable?.isEmpty() == false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // These observers are tied to this activity's lifecycle and stop receiving updates once it
        // is destroyed.
        viewModel.driverInfoResult.observe(this, LoginResultObserver(this, 0))
        viewModel.errorMessage.observe(this, LoginResultObserver(this, 1))
        viewModel.fileResult.observe(this, LoginResultObserver(this, 2))
        viewModel.actions.observe(this, LoginResultObserver(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

}
