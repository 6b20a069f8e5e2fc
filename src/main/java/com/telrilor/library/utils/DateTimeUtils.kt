/*
 * Formats, parses and compares dates with SimpleDateFormat in the default locale, creating a new
 * formatter on every call. Parse failures give null or the current date instead of throwing.
 */
package com.telrilor.library.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    @JvmStatic
    fun formatDateTime(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    // A null date gives null, so callers can fall back with ?:
    @JvmStatic
    fun formatDateTime(date: Date?, pattern: String): String? =
        date?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) }

    // Text that does not match the pattern gives the current date.
    @JvmStatic
    fun parseDate(text: String, pattern: String): Date = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text) ?: Date()
    } catch (e: ParseException) {
        Date()
    }

    // Null or unparsable text gives null.
    @JvmStatic
    fun changeFormat(text: String?, fromPattern: String, toPattern: String): String? {
        // Empty text is handled like null and gives null.
        if (text.isNullOrEmpty()) return null
        return try {
            val date = SimpleDateFormat(fromPattern, Locale.getDefault()).parse(text) ?: return null
            SimpleDateFormat(toPattern, Locale.getDefault()).format(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Calendar keeps the day of the month where it can, and clamps it to the last day of a shorter
     * month otherwise.
     */
    @JvmStatic
    fun monthAgo(): Date = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time

    @JvmStatic
    fun yearAgo(): Date = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time

    // true when first is later than second
    @JvmStatic
    fun compareDate(first: Date, second: Date): Boolean = first.after(second)

    @JvmStatic
    fun getformatFriendly(time: Long): String = formatFriendly(Date(time))

    /**
     * "刚刚" under a minute ago, "N分钟前" under an hour, "N小时前" earlier today, "昨天 HH:mm"
     * yesterday, otherwise the date and time. A time in the future shows the date and time.
     */
    @JvmStatic
    fun formatFriendly(date: Date): String {
        val diff = System.currentTimeMillis() - date.time
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
        // The day-of-year difference is used only when the years match, so across a new year every
        // older time falls to the full date.
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        return when {
            diff < 0 -> formatDateTime(date.time, "yyyy-MM-dd HH:mm")
            diff < 60 * 1000L -> "刚刚"
            // Minutes are truncated: 90 seconds ago gives "1分钟前", and 59 minutes 59 seconds gives
            // "59分钟前".
            diff < 60 * 60 * 1000L -> "${diff / (60 * 1000L)}分钟前"
            // Reached only at an hour or more, so this shows at least 1; 150 minutes ago, earlier
            // today, gives "2小时前".
            sameYear && dayDiff == 0 -> "${diff / (60 * 60 * 1000L)}小时前"
            sameYear && dayDiff == 1 -> formatDateTime(date.time, "昨天 HH:mm")
            sameYear -> formatDateTime(date.time, "MM-dd HH:mm")
            else -> formatDateTime(date.time, "yyyy-MM-dd HH:mm")
        }
    }
}
