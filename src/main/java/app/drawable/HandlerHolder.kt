/*
 * Holds one main-looper Handler, created on first access without synchronization.
 */
package app.drawable

import android.os.Handler
import android.os.Looper

internal object HandlerHolder {
    private val MainHandlerProvider = { Handler(Looper.getMainLooper()) }

    val mainHandler = lazy(LazyThreadSafetyMode.NONE, MainHandlerProvider)
}
