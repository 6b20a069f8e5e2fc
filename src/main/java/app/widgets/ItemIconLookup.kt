/*
 * A function object that returns the ItemView's child ImageView with id icon, looked up on each
 * call.
 */
package app.widgets

import android.widget.ImageView
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.widgets.ItemView

class ItemIconLookup constructor(val itemView: ItemView) : () -> ImageView {
    override fun invoke(): ImageView {
        return itemView.findViewById(R.id.icon)
    }

}
