/*
 * A click listener for a select popup row that acts only when enabled is false. It stores the
 * clicked item as the selection, refreshes both affected rows, notifies the popup, and dismisses
 * it.
 */
package app.widgets

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telrilor.storedeliverydriver.widgets.CarTypeView

class SelectItemClickListener(
        val enabled: Boolean,
        val adapter: BaseQuickAdapter<*, *>,
        val popup: CarTypeView.SelectPop,
        val item: String,
        val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!enabled) {
            // The index is read before the value changes; it is -1 when the old selection is
            // absent, and then only the clicked row refreshes.
            val lastIndex = adapter.data.indexOf(popup.selectedType.value)
            popup.selectedType.value = item
            adapter.notifyItemChanged(position)
            if (lastIndex >= 0) adapter.notifyItemChanged(lastIndex)
            popup.onItemSelect(item)
            popup.dismiss()
        }
    }

}
