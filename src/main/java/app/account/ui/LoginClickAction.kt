package app.account.ui

import android.text.TextUtils
import android.view.View
import com.telrilor.synergy.activities.LoginActivity
import ui.helper.ViewUtils

class LoginClickAction(
    private val activity: LoginActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        ViewUtils.hideKeyboard(activity.binding.etPassword, activity)
        ViewUtils.hideKeyboard(activity.binding.etName, activity)
        val username = activity.binding.etName.text.toString()
        val password = activity.binding.etPassword.text.toString()
        if (TextUtils.isEmpty(username)) {
            ViewUtils.toast("请输入工号")
        } else if (TextUtils.isEmpty(password)) {
            ViewUtils.toast("请输入密码")
        } else {
            activity.viewModel.login(activity.binding.etName.text.toString())
        }
    }
}
