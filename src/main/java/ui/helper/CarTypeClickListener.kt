/*
 * Serves as one click listener whose behaviour is picked by the constructor used. Each constructor
 * stores a kind code from 0 to 4, plus a target and an extra object, and onClick casts both back
 * according to that code. Kind 0 debounces clicks through the top-level lastClickTime, which every
 * such listener shares. Kinds 1 to 4 serve, in order, a title's back button, a sheet dialog, a
 * car-type dropdown and a copy-account-and-close action.
 */
package ui.helper

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import databinding.FragmentRegisterCompleteBinding
import app.widgets.CarTypeTextUpdater
import com.telrilor.library.widgets.CommonTitle
import com.telrilor.library.widgets.dialog.SheetDialog
import com.telrilor.storedeliverydriver.widgets.CarTypeView
import register.RegisterCompleteFragment

class CarTypeClickListener : View.OnClickListener {

  /**
   * Stored untyped: only the pairing fixed by each constructor keeps the casts in onClick valid.
   */
  val target: Any
  val extra: Any?
  val kind: Int

  constructor(action: () -> Unit, fastClickAction: (() -> Unit)?) {
    kind = 0
    target = action
    extra = fastClickAction
  }

  constructor(title: CommonTitle, context: android.content.Context) {
    kind = 1
    target = title
    extra = context
  }

  constructor(builder: SheetDialog.Builder, dialog: SheetDialog) {
    kind = 2
    target = builder
    extra = dialog
  }

  constructor(carTypeView: CarTypeView, activity: Activity) {
    kind = 3
    target = carTypeView
    extra = activity
  }

  constructor(fragment: RegisterCompleteFragment, activity: FragmentActivity) {
    kind = 4
    target = fragment
    extra = activity
  }

  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val action = target as () -> Unit
        val fastClickAction = extra as (() -> Unit)?
        val now = System.currentTimeMillis()
        // Clicks within 500 ms of the previous one run the fast-click action instead
        if (now - lastClickTime > 500) {
          action.invoke()
        } else {
          fastClickAction?.invoke()
        }
        // Updated even when the click was suppressed. Example: clicks at 1000, 1400 and 1800 ms
        // all fall within 500 ms of the one before, so only the first runs the main action.
        lastClickTime = now
      }
      // The title's left button: its own listener, else "back" on the hosting activity.
      1 -> (target as CommonTitle).onLeftClickListener?.invoke() ?: (extra as Activity).onBackPressed()
      // The builder's static handler decides what the click on this view does to the dialog.
      2 -> SheetDialog.Builder.onDialogClick(target as SheetDialog.Builder, extra as SheetDialog, view)
      3 -> {
        val carTypeView = target as CarTypeView
        val activity = extra as Activity
        // The dropdown is as wide as the view, starts from the view's current text, and
        // CarTypeTextUpdater is handed the view.
        CarTypeView.SelectPop(
          activity,
          carTypeView.measuredWidth,
          (carTypeView.binding.text as TextView).text.toString(),
          CarTypeTextUpdater(carTypeView)
        ).showAsDropDown(carTypeView)
      }
      else -> {
        val fragment = target as RegisterCompleteFragment
        val activity = extra as FragmentActivity
        // Kind 4 falls to the else branch: copies the account number to the clipboard, shows a
        // toast, then closes the activity.
        val clipboard = fragment.requireContext().getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(
          ClipData.newPlainText("account", (fragment.binding as FragmentRegisterCompleteBinding).tvAccountNo.text)
        )
        showToastText("\u5df2\u590d\u5236\u8d26\u53f7")
        activity.finish()
      }
    }
  }
}
