/*
 * Click handler that shows an attention dialog telling the user to contact PM offline. The title
 * and button text come from the activity's string resources.
 */
package app.account.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.telrilor.library.widgets.dialog.ChooseDialog
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.InputVCodeActivity

/**
 * 显示提示：请线下联系PM处理
 */
class ShowOfflineContactToast(
    private val context: Context,
    private val activity: InputVCodeActivity
) : () -> Unit {
    override fun invoke() {
        // The dialog is shown only when context is a FragmentActivity; otherwise nothing happens.
        // The strings are read from activity, which may be a different object from context.
        if (context is FragmentActivity) {
            ChooseDialog.toast(
                context,
                activity.getString(R.string.title_attention),
                "请线下联系PM处理",
                activity.getString(R.string.confirm)
            )
        }
    }
}
