/*
 * Handles account-and-password login. onCreate registers with EventBus, which onDestroy undoes,
 * and reads the login cache once to either open the mobile-number login screen or prefill the
 * account field. Text watchers and click actions are helper objects built with this activity.
 * Three view-model streams share LoginResultObserver, told apart by the numbers 0, 1 and 2.
 * submitLogin builds the request from the two fields and keeps it in accountLoginRequest before
 * sending it. Pressing back twice within a second posts an exit event, and a phone-login success
 * event closes this screen.
 */
package com.telrilor.synergy.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.viewmodel.LoginViewModel2
import app.base.BaseActivity
import com.telrilor.library.utils.StatusBarUtilKt
import com.telrilor.synergy.R
import com.telrilor.synergy.models.login.LoginCache
import com.telrilor.synergy.models.login.UserTypeModel
import com.telrilor.synergy.models.requests.AccountLoginRequest
import app.binding.generated.FormBinding
import app.dialog.VCodeDialogFragment
import app.event.BaseEvent
import app.event.EventType
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.account.ui.ClearErrorAction
import app.account.ui.LoginButtonEnabler
import app.account.ui.LoginButtonEnablerAlt
import app.account.ui.LoginClickAction
import app.account.ui.LoginResultObserver
import app.account.ui.OpenMobileLoginAction
import app.account.ui.OpenRegisterAction
import app.account.ui.TogglePasswordVisibilityAction
import app.login3.UserManager
import ui.helper.TextChangeWatcher
import ui.helper.setViewClickListener
import ui.helper.showToastText

/**
 * 登录界面
 */
class LoginActivity : BaseActivity<LoginViewModel2, FormBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Null until submitLogin runs for the first time, and after that it holds the most recent
     * request.
     */
    var accountLoginRequest: AccountLoginRequest? = null

    var loginInProgress: Boolean = false
    var loginCache: LoginCache? = null
    var userType: VCodeDialogFragment? = null
    override fun getViewModelLazy(): Lazy<LoginViewModel2> = viewModels()

    /**
     * A null user type is sent as an empty string.
     */
    fun submitLogin(userTypeModel: UserTypeModel) {
        accountLoginRequest = AccountLoginRequest(
            binding.etName.text.toString(),
            binding.etPassword.text.toString(), userTypeModel.type ?: ""
        )
        // The assertion holds because the field was assigned in the statement just above.
        viewModel.submitLogin(accountLoginRequest!!)
    }

    override fun getLayoutResId(): Int = R.layout.activity_login_synergy

    /**
     * 记录上次点击返回键的时间
     */
    var lastBackPressTime: Long = 0L

    override fun onBackPressed() {
        // For example, a last press at 5000 ms and a new one at 5600 ms give 600, which is under
        // 1000, so the app exits. The first press compares against 0, so it always shows the
        // toast.
        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            // The exit event is posted before this activity finishes, so subscribers elsewhere can
            // close too.
            EventBus.getDefault().post(BaseEvent(EventType.EXIT_APP))
            finish()
        } else {
            showToastText("再点击一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is needed for onEvent to receive events and must stay paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
        // first() reads one cached value; if the cache is null, both input fields stay as they
        // are.
        lifecycleScope.launchWhenCreated {
            loginCache = UserManager.observeLoginCache().first()
            loginCache?.let {
                if (it.isPhoneMode) {
                    // This screen stays open underneath and closes only when PHONE_LOGIN_SUCCESS
                    // arrives in onEvent.
                    startActivity(Intent(this@LoginActivity, MobileNumberLoginActivity::class.java))
                } else binding.etName.setText(loginCache?.account)
            }
        }

        hideCommonTitle()

        StatusBarUtilKt.setColor(this, ContextCompat.getColor(this, R.color.white), 0)
        binding.etName.addTextChangedListener(TextChangeWatcher(LoginButtonEnabler(this)))
        binding.etPassword.addTextChangedListener(TextChangeWatcher(LoginButtonEnablerAlt(this)))

        binding.ivPasswordstatus.setViewClickListener(TogglePasswordVisibilityAction(this))
        binding.btLogin.setViewClickListener(LoginClickAction(this))
        //注册
        binding.registerTV.setViewClickListener(OpenRegisterAction(this))
        //跳转到手机登录界面
        binding.phoneLogin.setViewClickListener(OpenMobileLoginAction(this))
        //忘记密码
        binding.forgetPwd.setViewClickListener(ClearErrorAction(this))


        // The second argument tells the shared observer class which stream it is handling: 0 for
        // user types, 1 for the verification code and 2 for the login result.
        viewModel.userTypes.observe(this, LoginResultObserver(this, 0))
        viewModel.verifyCode.observe(this, LoginResultObserver(this, 1))
        viewModel.loginResult.observe(this, LoginResultObserver(this, 2))

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) {
        // Every event type other than PHONE_LOGIN_SUCCESS is ignored.
        when (event.eventType) {
            EventType.PHONE_LOGIN_SUCCESS -> {
                finish()
            }
            else -> {
            }
        }
    }

}
