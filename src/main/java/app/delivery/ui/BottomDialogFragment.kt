/*
 * Shows a dialog pinned to the bottom of the screen at full width, with its height set to the
 * screen height minus 171dp. When opened with showDimmed, it dims the host activity by animating
 * that window's alpha from 1 to 0.5 over 300 ms. On dismiss or cancel it animates the alpha back
 * to 1. showDimmed stores the activity in the activity field, and restoreWindowAlpha reaches it
 * through WindowAlphaListener, so the restore only changes a window after showDimmed has set that
 * field.
 */
package app.delivery.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.telrilor.library.utils.dp2px
import com.telrilor.storedeliverydriver.R

open class BottomDialogFragment : DialogFragment() {

    companion object {

        const val DEFAULT_ID = 0
    }

    @JvmField
    var activity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // STYLE_NO_FRAME drops the default dialog frame, so the bottom_dialog theme controls how
        // the dialog looks.
        setStyle(STYLE_NO_FRAME, R.style.bottom_dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.apply {
            // Touching outside or pressing back cancels the dialog, which runs onCancel and
            // restores the alpha.
            setCanceledOnTouchOutside(true)
        }.run {
            setCancelable(true)
        }

        dialog.window?.also { window ->
            val params = dialog.window?.attributes

            params?.gravity = Gravity.BOTTOM
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT

            // The height is set only while the fragment has a context and attributes exist. For
            // example, a 1920 px screen at density 3 gives 1920 - 513 = 1407 px.
            context?.takeIf { params != null }?.let { context ->
                val size = Point().apply {
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                        .defaultDisplay.getSize(this)
                }

                params?.height = (size.y - context.dp2px(171).toInt())
            }

            // Assigning the attributes back is what makes the window apply the new gravity and
            // size.
            window.attributes = params
        }

        return dialog
    }

    override fun dismiss() {
        restoreWindowAlpha()
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        restoreWindowAlpha()
        super.onCancel(dialog)
    }

    fun showDimmed(activity: Activity?, manager: FragmentManager, tag: String?) {
        val duration: Long = 300

        show(manager, tag)

        // restoreWindowAlpha later reads this field.
        this.activity = activity
        ValueAnimator.ofFloat(1f, 0.5f).apply {
            this.duration = duration
            addUpdateListener(WindowAlphaListener(activity))
        }.start()
    }

    fun restoreWindowAlpha() {
        val duration: Long = 300

        ValueAnimator.ofFloat(0.5f, 1f).apply {
            this.duration = duration
            // The fragment-based listener reads the activity field on every frame.
            addUpdateListener(WindowAlphaListener(this@BottomDialogFragment))
        }.start()
    }
}
