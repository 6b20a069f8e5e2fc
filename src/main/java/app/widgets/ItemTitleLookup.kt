/*
 * A function object that returns the ItemView's child TextView with id title, looked up on each
 * call.
 */
package app.widgets

import android.widget.TextView
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.widgets.ItemView

class ItemTitleLookup constructor(val itemView: ItemView) : () -> TextView {
    override fun invoke(): TextView {
        return itemView.findViewById(R.id.title)
    }

}
