/*
 * Runnable that, when run, passes the stored start, end and selected strings unchanged to
 * DatePickerView.setRange; any of them may be null.
 */
package app.delivery.ui

import com.telrilor.storedeliverydriver.widgets.DatePickerView

/**
 * Gives the date wheel its range and the day to show once it is laid out.
 */
class DatePickerPostAction(
    private val view: DatePickerView,
    private val start: String?,
    private val end: String?,
    private val selected: String?
) : Runnable {
    override fun run() {
        view.setRange(start, end, selected)
    }
}
