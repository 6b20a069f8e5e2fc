/*
 * Shows a settings page with a single row that opens ChangePasswordActivity. The activity closes
 * itself when an EventBus event reports that the password change succeeded. Registering in
 * onCreate and unregistering in onDestroy set the window in which onEvent can receive events.
 */
package com.telrilor.synergy.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.ui.base.BaseActivity
import com.telrilor.synergy.R
import app.ui.input.ResourceChevronRow
import app.viewmodel2.BaseViewModel
import app.event.BaseEvent
import app.event.EventType
import theme.AppModifiers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import login.LoginRedirector
import app.session.SessionExpiredHandler
import app.ui.divider

class SettingActivity : BaseActivity<BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must stay paired with the unregister in onDestroy; otherwise the bus keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override val sessionHandler: LoginRedirector?
        get() = SessionExpiredHandler(this)

    override val content: @Composable () -> Unit = @Composable {
        SettingContent()
    }

    @Composable
    fun SettingContent() {
        Column(modifier = AppModifiers.page) {
            divider()
            ResourceChevronRow(
                R.string.oct_change_pwd,
                onclick = {
                    startActivity(Intent(this@SettingActivity, ChangePasswordActivity::class.java))
                }
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) {
        when (event.eventType) {
            EventType.CHANGE_PWD_SUCCESS -> {
                finish()
            }
            else -> {}
        }
    }

    override val viewModelLazy: Lazy<BaseViewModel> = viewModels()

}
