/*
 * Lets the user switch notifications on or off. Each toggle of the switch view is forwarded to
 * SwitchStoreViewModel.setNotifyEnabled. The view model's notifyStatus LiveData is observed for
 * the activity's lifecycle, with a ChangeHandsObserver bound to this activity.
 */
package com.telrilor.storedeliverydriver.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseActivity
import app.imageloader.ChangeHandsObserver
import app.binding.SwitchBinding
import app.delivery.viewmodel.SwitchStoreViewModel
import app.navigation.LoginNavigator
import login.LoginRedirector
import com.github.iielse.switchbutton.SwitchView
import com.telrilor.storedeliverydriver.R

class NotificationOptionAct : BaseActivity<SwitchStoreViewModel, SwitchBinding>() {

    override fun getLayoutResId() = R.layout.activity_notification_option

    override fun getViewModelLazy() = viewModels<SwitchStoreViewModel>()

    override val customTitle: LoginRedirector get() = LoginNavigator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the direction matters: toggling on passes true, toggling off passes false, and the
        // SwitchView argument is not read.
        binding.switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {

            override fun toggleToOn(view: SwitchView?) {
                viewModel.setNotifyEnabled(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                viewModel.setNotifyEnabled(false)
            }
        })
        viewModel.notifyStatus.observe(this, ChangeHandsObserver(this))
    }
}
