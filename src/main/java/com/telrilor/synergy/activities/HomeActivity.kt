package com.telrilor.synergy.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.telrilor.synergy.R
import login.LoginRedirector
import app.session.SessionExpiredHandler
import app.binding.generated.MainPagerBinding
import app.login3.UserManager
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.Lazy
import home.HomeFragment
import home.AccountSettingsFragment
import home.NoticeFragment
import app.event.BaseEvent
import app.event.EventType
import ui.helper.showToastText
import app.viewmodel2.BaseViewModel

class HomeActivity : BaseActivity<BaseViewModel, MainPagerBinding>() {


    override fun getLayoutResId() = R.layout.activity_home
    override fun getViewModelLazy(): Lazy<BaseViewModel> { return viewModels() }
    override fun getCustomTitle(): LoginRedirector? {
        return SessionExpiredHandler(this)
    }

    val navigationHelper = HomeFragment()
    val viewPagerHelper = NoticeFragment()
    val tabHelper = AccountSettingsFragment()
    private var lastExitClickTime: Long = 0L

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onBackPressed() {
        val currentClickTime = System.currentTimeMillis()
        // Two back presses within 1000 ms exit; a slower second press only shows the toast again
        // and restarts the window.
        if (currentClickTime - lastExitClickTime < 1000) {
            // The exit event is posted before finishing so subscribers can close themselves while
            // this activity is still registered.
            EventBus.getDefault().post(BaseEvent(EventType.EXIT_APP))
            finish()
        } else {
            showToastText("再点击一次退出程序")
            // The clock is read again rather than reusing currentClickTime, so the window starts
            // after the toast is shown.
            lastExitClickTime = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events are only received while the
        // activity exists.
        EventBus.getDefault().register(this)
        hideCommonTitle()
        // The login state is collected only once the activity is created, so binding is ready when
        // emit touches it.
        lifecycleScope.launchWhenCreated {
            kotlinx.coroutines.flow.flow(app.login3.LoginCoroutine).collect(LoginStateCollector(this@HomeActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) {
        when (event.type) {
            // Index 1 is the notice tab in the pager.
            EventType.TOGGLE_TO_NOTICE_TAB -> binding.viewPager.setCurrentItem(1, true)
            // Both a password change and an invalid web token close the home screen.
            EventType.CHANGE_PWD_SUCCESS, EventType.H5_TOKEN_INVALID -> finish()
            else -> {}
        }
    }
}
