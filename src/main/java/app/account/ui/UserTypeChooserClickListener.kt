/*
 * A dialog click handler for the user-type chooser: it closes the dialog and logs in with the type
 * at the clicked index.
 */
package app.account.ui

import android.content.DialogInterface
import com.telrilor.synergy.activities.LoginActivity
import com.telrilor.synergy.models.login.UserTypeModel

class UserTypeChooserClickListener(private val activity: LoginActivity, private val userTypes: List<UserTypeModel>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // which indexes userTypes directly, so the sheets must have been added in list order.
        activity.submitLogin(userTypes[which])
    }
}
