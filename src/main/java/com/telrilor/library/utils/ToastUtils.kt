/*
 * Builds toasts that appear in the middle of the screen with custom layouts: text only, text with
 * the fixed success icon, or text with an icon the caller passes in, loaded through Glide. Each
 * builder returns without showing anything when the message is empty and throws when the context
 * is null. On API level 25 each builder sends the toast through hook, which uses the Field handles
 * that init looks up once. Those handles let hook swap the toast's internal handler for
 * SafeHandlerWrapper. The overloads without a context pass ContextUtils.getGlobalContext() to the
 * overloads that take one.
 */
package com.telrilor.library.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.telrilor.library.R
import java.lang.reflect.Field

object ToastUtils {
    fun show(context: Context?, msg: String?) {
        showToast(context, msg, Toast.LENGTH_SHORT)
    }

    fun showLong(context: Context?, msg: String?) {
        showToast(context, msg, Toast.LENGTH_LONG)
    }

    @SuppressLint("ShowToast")
    fun showToast(context: Context?, msg: CharSequence?, length: Int) {
        // An empty or null message is dropped silently, before the null-context check, so
        // showToast(null, "") returns without throwing.
        if (TextUtils.isEmpty(msg)) return
        if (context == null) throw RuntimeException("context 不能为空")
        val toast = Toast.makeText(context, msg, length)
        toast.setGravity(Gravity.CENTER, 0, 0)
        val view = View.inflate(context, R.layout.view_toast, null)
        val timeTv = view.findViewById<TextView>(R.id.message)
        timeTv.text = msg
        toast.view = view
        // The handler is wrapped only on API level 25, the same level for which init looks up the
        // reflective fields.
        if (Build.VERSION.SDK_INT == 25) hook(toast)
        toast.show()
    }

    /**
     * 显示 Toast
     *
     */
    fun showToastWithIcon(
            context: Context?, msg: CharSequence?
    ) {
        if (TextUtils.isEmpty(msg)) return
        if (context == null) throw RuntimeException("context 不能为空")
        val toast =  Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        val view = View.inflate(context, R.layout.view_toast_with_icon, null)
        val timeTv = view.findViewById<TextView>(R.id.msg)
        timeTv.text = msg
        view.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.`success`)
        toast.view = view
        if (Build.VERSION.SDK_INT == 25) hook(toast)
        toast.show()
    }

    /**
     * These are assigned only in init and only on API level 25, and only hook reads them.
     */
    private lateinit var sField_TN: Field
    private lateinit var sField_TN_Handler: Field

    /**
     * On API 25 this finds Toast's mTN field and that object's mHandler field and makes both
     * accessible. If the lookup fails, the stack trace is printed and the fields stay
     * uninitialized.
     */
    init {
        if (Build.VERSION.SDK_INT == 25) {
            try {
                sField_TN = Toast::class.java.getDeclaredField("mTN")
                sField_TN.isAccessible = true
                sField_TN_Handler = sField_TN.type.getDeclaredField("mHandler")
                sField_TN_Handler.isAccessible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * If init could not assign the fields, reading them throws. The catch below handles that, and
     * the toast is then shown with its original handler.
     */
    private fun hook(toast: Toast) {
        try {
            val tn = sField_TN[toast]
            val handler = sField_TN_Handler[tn] as Handler
            // The wrapper is written back into the toast's mTN object, so the toast's messages are
            // then handled through SafeHandlerWrapper.
            sField_TN_Handler[tn] = SafeHandlerWrapper(handler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each message is passed to the wrapped handler's handleMessage. Any Exception it throws is
     * printed instead of being passed on.
     */
    class SafeHandlerWrapper(private val impl: Handler) : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                impl.handleMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun show(msg: String?) {
        show(ContextUtils.getGlobalContext(), msg)
    }

    fun showLong(msg: String?) {
        showLong(ContextUtils.getGlobalContext(), msg)
    }

    /**
     * The string resource is resolved through the global context, so this works without a
     * caller-supplied Context.
     */
    fun show(@StringRes strID: Int) {
        show(ContextUtils.getGlobalContext().getString(strID))
    }

    fun showLong(@StringRes strID: Int) {
        showLong(ContextUtils.getGlobalContext().getString(strID))
    }

    /**
     * 显示 Toast
     *
     *
     */
    fun showToast(
            context: Context?,
            msg: CharSequence?,
            icon: Int,
            length: Int
    ) {
        if (TextUtils.isEmpty(msg)) return
        if (context == null) throw RuntimeException("context 不能为空")
        val toast = Toast.makeText(context, msg, length)
        toast.setGravity(Gravity.CENTER, 0, 0)
        val view = View.inflate(context, R.layout.view_toast_with_icon, null)
        val timeTv = view.findViewById<TextView>(R.id.msg)
        timeTv.text = msg
        val iconIv = view.findViewById<ImageView>(R.id.icon)
        // Here icon is an Int given to Glide's load, and the image is bound to the iconIv view.
        Glide.with(iconIv).load(icon).into(iconIv)
        toast.view = view
        if (Build.VERSION.SDK_INT == 25) hook(toast)
        toast.show()
    }

    // 此构建中不做任何处理
    fun debugShow(@StringRes strID: Int) {
    }

    // 此构建中不做任何处理
    fun debugShow(msg: String?) {
    }
}
