/*
 * Logging facade whose four methods take an optional tag, defaulting to TAG, and have empty
 * bodies, so calls print nothing.
 */
package com.telrilor.library.utils

object LogUtil {

    private const val TAG = "LogUtil"

    public fun d(tag: String? = TAG, msg: String) {
    }

    public fun e(tag: String? = TAG, msg: String) {
    }

    public fun i(tag: String? = TAG, msg: String) {
    }

    public fun w(tag: String? = TAG, msg: String) {
    }
}
