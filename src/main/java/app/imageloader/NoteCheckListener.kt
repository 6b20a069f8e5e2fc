/*
 * Sets a TextView's text to an overview's num as a decimal string, so 12 shows "12".
 */
package app.imageloader

import android.widget.TextView
import com.telrilor.storedeliverydriver.models.TaskOverview

/**
 * Writes one task overview count into its stats view on the "Mine" page.
 */
object NoteCheckListener {
    fun bindOverview(item: TaskOverview, view: TextView) {
        view.text = item.num.toString()
    }
}
