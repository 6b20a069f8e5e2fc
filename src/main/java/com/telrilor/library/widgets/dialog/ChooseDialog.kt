/*
 * Shows three kinds of themed AlertDialog: one dismiss button, an ok/cancel pair with a callback,
 * and a prompt that cannot be cancelled and has clickable links. Every variant gets its theme,
 * message and optional title from builder, then has tintButtons applied to the dialog that show
 * returns.
 */
package com.telrilor.library.widgets.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.telrilor.library.R

/**
 * Alert dialogs in the AppCompat light alert theme, whatever the theme of the context. An empty
 * title shows no title.
 */
object ChooseDialog {

    // One button that only closes the dialog.
    fun toast(context: Context, title: String = "提示", message: String, confirm: String = "确定") {
        builder(context, title, message)
            .setPositiveButton(confirm, null)
            .show().tintButtons()
    }

    // The callback runs only on the ok button; the cancel button just closes the dialog.
    fun warring(
        context: Context,
        title: String = "提示",
        message: String,
        ok: String = "确定",
        cancel: String = "取消",
        callback: () -> Unit
    ) {
        builder(context, title, message)
            .setPositiveButton(ok) { _, _ -> callback() }
            .setNegativeButton(cancel, null)
            .show().tintButtons()
    }

    /**
     * Must be answered with a button: true for ok, false for cancel. Links (ClickableSpan) in the
     * message are clickable.
     */
    fun warring3(
        context: Context,
        title: String,
        message: CharSequence,
        ok: String,
        cancel: String,
        callback: (Boolean) -> Unit
    ) {
        val dialog = builder(context, title, message)
            .setCancelable(false)
            .setPositiveButton(ok) { _, _ -> callback(true) }
            .setNegativeButton(cancel) { _, _ -> callback(false) }
            .show().tintButtons()
        // The message TextView exists only once show has built the dialog, so link handling is set
        // after show. Without LinkMovementMethod, spans in the message are drawn but ignore taps.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    // The buttons take the app's colour, which the library theme's button style does not give.
    private fun AlertDialog.tintButtons(): AlertDialog = apply {
        val color = ContextCompat.getColor(context, R.color.colorPrimary)
        // getButton gives nothing until the dialog has been shown, which is why tintButtons is
        // chained after show. The safe calls cover a button that was never set, such as the
        // missing negative button in toast.
        getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color)
        getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
    }

    private fun builder(context: Context, title: String, message: CharSequence): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setMessage(message)
        if (title.isNotEmpty()) builder.setTitle(title)
        return builder
    }
}
