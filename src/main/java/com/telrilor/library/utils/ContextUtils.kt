/*
 * Holds a process-wide Context behind a WeakReference. init must run before getGlobalContext,
 * which otherwise throws.
 */
package com.telrilor.library.utils

import android.content.Context
import java.lang.ref.WeakReference

object ContextUtils {

    private var globalContextWf: WeakReference<Context>? = null

    fun init(context: Context) {
        globalContextWf = WeakReference(context)
    }

    fun getGlobalContext(): Context {
        val context: Context? = globalContextWf?.get()
        // This also throws once the referent has been garbage-collected, for example when init was
        // given a short-lived Activity.
        if (context == null) {
            throw RuntimeException("globalContext is Null")
        } else {
            return context
        }
    }
}
