/*
 * Reacts to a login result according to the type fixed at construction. With 0 it takes the
 * account's user types and either logs in directly or asks the user to pick one. With 1 it takes a
 * fetched verification code and shows or refreshes the code dialog. Any other value opens home and
 * closes login. The observed value is untyped, so each branch casts it to what its type expects.
 */
package app.account.ui

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.dialog.VCodeDialogFragment
import com.telrilor.library.widgets.dialog.SheetDialog
import com.telrilor.synergy.activities.HomeActivity
import com.telrilor.synergy.activities.LoginActivity
import com.telrilor.synergy.models.login.LoginVCode
import com.telrilor.synergy.models.login.UserTypeModel
import ui.helper.showToast
import ui.helper.showToastText

class LoginResultObserver(private val activity: LoginActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (type) {
            0 -> {
                val userTypes = any as List<UserTypeModel>
                if (userTypes.isEmpty()) {
                    showToastText("当前账号没有角色信息")
                } else if (userTypes.size == 1) {
                    //directly use the userType if only exits one type
                    activity.submitLogin(userTypes[0])
                } else {
                    //popup type chooser if exists more types
                    val sheetBuilder: SheetDialog.Builder = SheetDialog.Builder(activity)
                        .setTitle("请选择登录角色")
                    // Every sheet gets the same listener, which picks the chosen type by the
                    // clicked index, so the sheet order must match the list order.
                    for (userType in userTypes) {
                        sheetBuilder.addSheet(userType.desc, UserTypeChooserClickListener(
                            activity,
                            userTypes
                        ))
                    }
                    val dialog = sheetBuilder.create()
                    dialog.show()
                }
            }
            1 -> {
                val code = any as LoginVCode?
                if (TextUtils.isEmpty(code!!.verifyCode)) {
                    showToast(activity, "验证码获取失败")
                } else {
                    // The dialog is created once and kept in activity.userType, so later codes
                    // reuse it instead of stacking new dialogs.
                    if (activity.userType == null) {
                        activity.userType =
                            VCodeDialogFragment(code.verifyCode!!, LoginAction(activity), VerifyCodeAction(activity))
                    }
                    // The dialog is shown only when it is not already visible, so a refreshed code
                    // updates the dialog that is already open.
                    if (!activity.userType!!.isVisible) {
                        activity.userType?.show(activity.supportFragmentManager, "loginVCodeDialog")
                    }
                    // The new code goes into the generator first, then the image is redrawn from
                    // it and the previous input is cleared.
                    activity.userType!!.codeGenerator.code = code.verifyCode!!
                    if (activity.userType!!.binding != null) {
                        activity.userType!!.binding?.vcodeImage?.setImageBitmap(activity.userType!!.codeGenerator.createBitmap())
                    }
                    if (activity.userType!!.binding?.vcodeInput != null) {
                        activity.userType!!.binding?.vcodeInput?.setText("")
                    }
                }
            }
            else -> {
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()
            }
        }
    }
}
