/*
 * Click handler that hides the keyboard for both fields and checks that the name and password are
 * not empty. It then asks the view model to fetch user types for the entered name.
 */
package app.account.ui

import android.text.TextUtils
import android.view.View
import com.telrilor.synergy.activities.LoginActivity
import app.viewmodel.FetchUserTypesAction
import ui.helper.hideKeyboard
import ui.helper.showToastText

class LoginClickAction(
    private val activity: LoginActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        hideKeyboard(activity.binding.etPassword, activity)
        hideKeyboard(activity.binding.etName, activity)
        val username = activity.binding.etName.text.toString()
        val password = activity.binding.etPassword.text.toString()
        // The name is checked first, so when both fields are empty only the name prompt is shown.
        if (TextUtils.isEmpty(username)) {
            showToastText("请输入工号")
        } else if (TextUtils.isEmpty(password)) {
            showToastText("请输入密码")
        } else {
            // Only the name text is passed to the view model.
            activity.viewModel.FetchUserTypesAction(activity.binding.etName.text.toString())
        }
    }
}
