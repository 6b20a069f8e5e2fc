/*
 * Converts dp to pixels with the screen density, rounding; the Int overload converts to Float and
 * delegates.
 */
package com.telrilor.library.utils

import android.content.Context

object DensityUtils {
    // Rounded to the nearest pixel: 6 dp at density 2.75 gives 17 px.
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dip2px(context: Context, dpValue: Int): Int = dip2px(context, dpValue.toFloat())
}
