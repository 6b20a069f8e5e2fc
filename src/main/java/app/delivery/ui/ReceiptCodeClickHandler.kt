/*
 * A click handler usable as a (View) -> Unit lambda. It ignores the clicked view and opens
 * ReceiptCodeActivity from the given fragment's activity.
 */
package app.delivery.ui

import android.content.Intent
import android.view.View
import com.telrilor.storedeliverydriver.fragments.ExecuteDeliveryNoteInfoFragment
import com.telrilor.storedeliverydriver.composeui.pages.receiptcode.ReceiptCodeActivity

class ReceiptCodeClickHandler(private val fragment: ExecuteDeliveryNoteInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.startActivity(Intent(fragment.activity, ReceiptCodeActivity::class.java))
    }
}
