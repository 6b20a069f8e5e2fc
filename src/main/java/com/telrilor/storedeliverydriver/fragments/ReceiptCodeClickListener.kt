/*
 * A click handler that starts ReceiptCodeActivity through the fragment, with an intent built from
 * the fragment's host activity; the clicked view is not used.
 */
package com.telrilor.storedeliverydriver.fragments

import android.content.Intent
import android.view.View
import com.telrilor.storedeliverydriver.composeui.pages.receiptcode.ReceiptCodeActivity

class ReceiptCodeClickListener(
    private val fragment: ExecuteDeliveryNoteInfoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val it = Intent(fragment.activity, ReceiptCodeActivity::class.java)
        fragment.startActivity(it)
    }
}
