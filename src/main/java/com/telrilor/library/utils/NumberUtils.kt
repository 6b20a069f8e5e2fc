/*
 * Formats doubles as text with exactly two decimal places.
 */
package com.telrilor.library.utils

import java.text.DecimalFormat

object NumberUtils {
    // Two decimals: 42.1 gives "42.10".
    fun double2Format(value: Double): String = DecimalFormat("0.00").format(value)
}
