/*
 * Colours the status bar, or makes it transparent with the content drawn beneath it. setColor and
 * setColorNoTranslucent paint a solid colour, darkened unless the alpha is 0.
 * setTransparentForImageViewInFragment clears the colour and pushes a chosen view below the bar,
 * marking the view with a tag so later calls skip it.
 */
package com.telrilor.library.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

object StatusBarUtilKt {
    private const val DEFAULT_STATUS_BAR_ALPHA = 112
    /**
     * Tag key for a view whose top margin already includes the status bar height.
     */
    private const val TAG_KEY_HAVE_SET_OFFSET = -123

    /**
     * Colours the status bar, darkened by statusBarAlpha (0 keeps the colour as given, 255 gives
     * black).
     */
    fun setColor(activity: Activity, @ColorInt color: Int, statusBarAlpha: Int = DEFAULT_STATUS_BAR_ALPHA) {
        val window = activity.window
        // statusBarColor takes effect only with this flag set and translucent status cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = calculateStatusColor(color, statusBarAlpha)
    }

    fun setColorNoTranslucent(activity: Activity, @ColorInt color: Int) {
        setColor(activity, color, 0)
    }

    /**
     * Makes the status bar transparent and lets the content draw behind it. A given view is moved
     * down by the status bar height, once.
     */
    fun setTransparentForImageViewInFragment(activity: Activity, needOffsetView: View?) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        // Lets the content extend under the status bar, which is why a view may need the offset
        // below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (needOffsetView != null && needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET) != true) {
            val params = needOffsetView.layoutParams as? ViewGroup.MarginLayoutParams
            // A view whose params are not margin params is left unmoved and untagged, so a later
            // call tries again.
            if (params != null) {
                params.topMargin += getStatusBarHeight(activity)
                needOffsetView.layoutParams = params
                needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true)
            }
        }
    }

    fun setLightMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    private fun getStatusBarHeight(activity: Activity): Int {
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Gives 0 when the framework dimen cannot be found, which leaves the view where it was.
        return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
    }

    private fun calculateStatusColor(@ColorInt color: Int, alpha: Int): Int {
        if (alpha == 0) return color
        // Each colour channel is scaled and rounded, and the result is opaque: with alpha 112 the
        // factor is about 0.561, so red 200 becomes 112.
        val a = 1 - alpha / 255f
        val red = (Color.red(color) * a + 0.5).toInt()
        val green = (Color.green(color) * a + 0.5).toInt()
        val blue = (Color.blue(color) * a + 0.5).toInt()
        return Color.rgb(red, green, blue)
    }
}
