/*
 * A click handler that opens ScanResultActivity for one car order and passes the order's toNo as
 * the "toNo" extra. If the owning fragment has no context, the click is ignored.
 */
package app.delivery.ui

import android.content.Intent
import android.view.View
import com.telrilor.storedeliverydriver.activities.ScanResultActivity
import com.telrilor.storedeliverydriver.models.CarOrder

class OpenScanResultAction(
    private val owner: CarOrderListFragment,
    private val order: CarOrder,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = owner.context
        val toNo = order.toNo
        context?.let {
            Intent(it, ScanResultActivity::class.java).apply {
                putExtra("toNo", toNo)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
