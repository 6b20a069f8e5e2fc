/*
 * Gathers small view, keyboard, toast and main-thread helpers; the click helpers route through
 * CarTypeClickListener's shared debounce.
 */
package ui.helper

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.telrilor.library.utils.DensityUtils
import com.telrilor.library.utils.LogUtil
import com.telrilor.library.utils.ToastUtils

fun fragmentDipToPx(receiver: Fragment, value: Float): Int {
    // Returns -1 when the fragment has no activity, for example after it is detached.
    val context = receiver.activity ?: return -1
    return contextDipToPx(context, value)
}

fun contextDipToPx(receiver: Context, value: Number): Int =
    DensityUtils.dip2px(receiver, value.toFloat())

fun setDrawableStart(view: TextView, resId: Int?) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(resId ?: 0, 0, 0, 0)
}

fun postOnMain(action: () -> Unit) {
    // Posting to a main-looper Handler runs the action on a later pass of the loop, even when
    // called from the main thread.
    Handler(Looper.getMainLooper()).post(ActionRunnable(action, 1))
}

fun postDelayedOnMain(delayMillis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(action, 0), delayMillis)
}

fun hideKeyboard(view: View, context: Context) {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Every occurrence of keyWord is wrapped in a font tag and the result is parsed as HTML. Example:
 * text "abcab", keyWord "ab" and color "#f00" give two red "ab" spans around a plain "c". An empty
 * keyWord, or one not found, sets the text unchanged.
 */
fun highlightKeyword(view: TextView, text: String, keyWord: String, color: String) {
    if (TextUtils.isEmpty(keyWord) || !text.contains(keyWord)) {
        view.text = text
    } else {
        val replaceContent = text.replace(
            keyWord, "<font color=\"$color\">$keyWord</font>"
        )

        // API 24 added the flags overload; older devices use the single-argument form.
        view.text = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(replaceContent, 0)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(replaceContent)
        }
    }
}

/**
 * A null value is logged as the text "null".
 */
fun logError(value: Any?, tag: String) {
    LogUtil.e(tag, value.toString())
}

fun View.setVisible(show: Boolean) {
    this.visibility = if(show) View.VISIBLE else View.GONE
}

fun showToast(context: Context?, s: String?){
    // Null and empty strings show no toast.
    s?.let {if(it.isNotEmpty()) ToastUtils.show(context, it)  }
}

fun showToastText(s: String?){
    s?.let {if(it.isNotEmpty()) ToastUtils.show(it)  }
}

fun showToastRes(@StringRes s: Int?){
    s?.let { ToastUtils.show(it)  }
}

fun View.setViewClickListener(listener: (View) -> Unit): Unit {
    // Routed through the debounced listener with no fast-click action, so a click within 500 ms of
    // the previous one does nothing.
    setOnClickListener(CarTypeClickListener({ listener.invoke(this) }, null))
}

fun EditText.bindClearButton(clearView: View): EditText {
    clearView.setViewClickListener {
        this.setText("")
    }
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // The clear button shows only while the field holds text, and the check runs after
            // each edit.
            clearView.setVisible(this@bindClearButton.text?.isNotEmpty() ?: false)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }
    })
    return this
}

// Time of the last accepted click, shared by all debounced click listeners
var lastClickTime: Long = 0
