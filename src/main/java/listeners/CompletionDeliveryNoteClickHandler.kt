/*
 * Click function for one label row. It reads the checkbox instead of toggling it, then replaces
 * checkedLabels with a new collection that includes or excludes the label's type.
 */
package listeners

import android.view.View
import android.widget.CheckBox
import com.telrilor.storedeliverydriver.adapters.LabelSelectAdapter
import com.telrilor.storedeliverydriver.models.Label

/**
 * Label tap in the filter: the box has already toggled, so its state adds or drops the label type.
 */
class CompletionDeliveryNoteClickHandler(
    private val checkBox: CheckBox,
    private val adapter: LabelSelectAdapter,
    private val item: Label
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.checkedLabels =
            if (checkBox.isChecked) adapter.checkedLabels + item.type else adapter.checkedLabels - item.type
    }
}
