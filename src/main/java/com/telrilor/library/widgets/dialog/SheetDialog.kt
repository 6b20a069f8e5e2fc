/*
 * Builds a list dialog in code and anchors it at the screen bottom. Builder collects the title and
 * the item texts with their listeners, and create stacks 50dp white rows in a grey vertical
 * LinearLayout and wires their clicks. Each row's tag holds its position, which onDialogClick uses
 * to find the listener in the builder's list, so every row keeps a reference to its builder. The
 * window is made transparent, full width and free of padding, so the rows reach the screen edges.
 */
package com.telrilor.library.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.telrilor.library.utils.DensityUtils

/**
 * Bottom sheet of text items with an optional title above and a cancel item below. An item click
 * calls its listener with the dialog and the item's index; the listener closes the dialog.
 */
class SheetDialog(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        private var title: String? = null
        private val sheets = ArrayList<Pair<String?, DialogInterface.OnClickListener?>>()

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun addSheet(text: String?, listener: DialogInterface.OnClickListener?): Builder {
            sheets.add(Pair(text, listener))
            return this
        }

        fun create(): SheetDialog {
            val dialog = SheetDialog(context)
            val root = LinearLayout(context)
            root.orientation = LinearLayout.VERTICAL
            root.setBackgroundColor(Color.parseColor("#F5F5F5"))
            if (!title.isNullOrEmpty()) {
                // The title row sits flush at the top with a 0 margin, in smaller grey text; it is
                // not clickable.
                root.addView(item(title, 13f, "#999999"), itemParams(0))
            }
            sheets.forEachIndexed { index, sheet ->
                val view = item(sheet.first, 16f, "#333333")
                view.tag = index
                view.setOnClickListener { onDialogClick(this, dialog, it) }
                // 1 px gap between rows shows the grey background as a divider
                root.addView(view, itemParams(if (index == 0 && title.isNullOrEmpty()) 0 else 1))
            }
            val cancel = item("取消", 16f, "#333333")
            cancel.setOnClickListener { handleClick(dialog, it) }
            // The cancel row sits below a taller 8dp gap, which dip2px converts to pixels, so it
            // stands apart from the item rows.
            root.addView(cancel, itemParams(DensityUtils.dip2px(context, 8)))

            // This call must come before setContentView; Android throws if a window feature is
            // requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.run {
                // A transparent background and zero decor padding remove the default dialog frame
                // and inset, so the rows alone are visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setPadding(0, 0, 0, 0)
                setGravity(Gravity.BOTTOM)
                // Matching the parent width makes the sheet span the screen; wrap_content height
                // lets it grow with the number of rows.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return dialog
        }

        private fun item(text: String?, textSize: Float, color: String): TextView =
            TextView(context).apply {
                this.text = text
                this.textSize = textSize
                setTextColor(Color.parseColor(color))
                gravity = Gravity.CENTER
                setBackgroundColor(Color.WHITE)
            }

        private fun itemParams(topMargin: Int) = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 50)
        ).apply { this.topMargin = topMargin }

        companion object {
            // Item click: the view's tag is its index in the added sheets.
            fun onDialogClick(builder: Builder, dialog: SheetDialog, view: View) {
                val index = view.tag as Int
                // A row added with a null listener still takes the click but does nothing, and the
                // dialog stays open, because only the listener can dismiss it.
                builder.sheets[index].second?.onClick(dialog, index)
            }

            // Cancel click
            fun handleClick(dialog: SheetDialog, view: View?) {
                // Cancel closes the dialog without calling any sheet listener.
                dialog.dismiss()
            }
        }
    }
}
