/*
 * Hosts SearchScreen backed by a UserTypeViewModel, and closes itself once a RESET_PWD_SUCCESS
 * event arrives on the EventBus. The activity is registered with the default bus from onCreate to
 * onDestroy. It copies the isPhoneMode extra into the view model's loading value, and forwards the
 * view model's actions to a ChangeHandsObserver bound to this activity's lifecycle.
 */
package com.telrilor.synergy.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.ui.base.BaseActivity
import app.event.BaseEvent
import app.event.EventType
import app.login.SearchScreen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.imageloader.ChangeHandsObserver
import app.viewmodel.UserTypeViewModel

class ForgetPwdActivity : BaseActivity<UserTypeViewModel>() {

    /**
     * Read from the intent on first use; a missing intent and a missing extra both give false.
     */
    val isPhoneMode: Boolean by lazy {
        val mode = intent?.getBooleanExtra("isPhoneMode", false)
        mode ?: false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) {
        // Every other event type is ignored.
        when (event.eventType) {
            EventType.RESET_PWD_SUCCESS -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loading.value = isPhoneMode
        EventBus.getDefault().register(this)
        viewModel.actions.observe(this, ChangeHandsObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override val viewModelLazy: Lazy<UserTypeViewModel>
        get() = viewModels()

    override val content: @Composable () -> Unit = {
        SearchScreen(viewModel = viewModel)
    }
}
