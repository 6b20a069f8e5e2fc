package com.telrilor.storedeliverydriver.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import com.telrilor.library.utils.DateTimeUtils
import java.util.Calendar

/**
 * The date wheels of the date picker dialog (dialog_date_picker): a DatePicker limited to a range,
 * whose chosen day is read as milliseconds (midnight, local time).
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DatePicker(context, attrs) {

    val dateLong: Long?
        get() = Calendar.getInstance().apply {
            clear()
            set(year, month, dayOfMonth)
        }.timeInMillis

    /**
     * Limits the choice to start..end and selects selected; all three as "yyyy-MM-dd".
     */
    fun setDateRange(start: String, end: String, selected: String) {
        minDate = DateTimeUtils.parseDate(start, "yyyy-MM-dd").time
        maxDate = DateTimeUtils.parseDate(end, "yyyy-MM-dd").time + DAY_MILLIS - 1
        val day = Calendar.getInstance().apply { time = DateTimeUtils.parseDate(selected, "yyyy-MM-dd") }
        updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    }

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
