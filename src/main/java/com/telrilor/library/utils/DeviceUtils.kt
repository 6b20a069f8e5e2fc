/*
 * Reads one value from Settings.Secure through the context's ContentResolver, returning an empty
 * string when the reading is null.
 */
package com.telrilor.library.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object DeviceUtils {
    // The ANDROID_ID of this device; empty without a context.
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context?): String {
        if (context == null) return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
