/*
 * Wraps a DatePicker in a FrameLayout. setRange limits it using date strings, and dateLong turns
 * its current day back into epoch milliseconds.
 */
package com.telrilor.storedeliverydriver.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import com.telrilor.library.utils.DateTimeUtils
import java.util.Calendar

/**
 * Date wheel of the date picker dialog: a platform DatePicker kept inside a range; dateLong is the
 * chosen day at 00:00.
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val picker = DatePicker(context)

    init {
        addView(picker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val dateLong: Long?
        get() = Calendar.getInstance().apply {
            // clear zeroes the hour, minute, second and millisecond of the current time, fields
            // that set leaves untouched.
            clear()
            set(picker.year, picker.month, picker.dayOfMonth)
        }.timeInMillis

    /**
     * Dates as "yyyy-MM-dd": the first and last day that can be chosen, and the one shown.
     */
    fun setRange(start: String?, end: String?, selected: String?) {
        // If any argument is null, the previous range and selection are left as they were.
        if (start == null || end == null || selected == null) return
        picker.minDate = DateTimeUtils.parseDate(start, "yyyy-MM-dd").time
        // Moves the limit to the last millisecond of the end day: its midnight plus 86,400,000
        // minus 1 ms, so that day can still be chosen.
        picker.maxDate = DateTimeUtils.parseDate(end, "yyyy-MM-dd").time + 24 * 60 * 60 * 1000L - 1
        val day = Calendar.getInstance().apply { time = DateTimeUtils.parseDate(selected, "yyyy-MM-dd") }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    }
}
