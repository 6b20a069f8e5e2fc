/*
 * Checks connectivity and opens the wireless settings screen, both through the global application
 * context.
 */
package com.telrilor.library.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings

object NetUtils {
    @Suppress("DEPRECATION")
    fun isNetConnected(): Boolean {
        val manager = ContextUtils.getGlobalContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // With no active network the NetworkInfo is null, which is not equal to true, so the
        // result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    // Started from the global context, so it needs a new task.
    fun openWirelessSettings() {
        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextUtils.getGlobalContext().startActivity(intent)
    }
}
