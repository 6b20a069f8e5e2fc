package listeners

import android.view.View
import android.widget.CheckBox
import com.telrilor.storedeliverydriver.adapters.LabelSelectAdapter
import com.telrilor.storedeliverydriver.models.Label

/**
 * A label row's click: the checkbox has already toggled itself, so the label's type is added to or
 * removed from the adapter's checked labels to match it.
 */
class CompletionDeliveryNoteClickHandler(
    private val checkBox: CheckBox,
    private val adapter: LabelSelectAdapter,
    private val item: Label
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.checkedLabels = if (checkBox.isChecked) {
            adapter.checkedLabels + item.type
        } else {
            adapter.checkedLabels - item.type
        }
    }
}
