/*
 * Sets the light status-bar appearance on an activity's window through the insets controller from
 * WindowCompat.
 */
package com.telrilor.library.utils

import android.app.Activity
import androidx.core.view.WindowCompat

object QMUIStatusBarHelper {
    // Dark status bar icons and text, for a light status bar colour.
    fun setStatusBarLightMode(activity: Activity) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
