/*
 * A click handler object that opens the delivery note detail screen for the captured note with the
 * value 3, using the owner view's context rather than the clicked view.
 */
package com.telrilor.storedeliverydriver.fragments

import android.view.View
import com.telrilor.storedeliverydriver.models.DeliveryNote
import app.webview.TransportNavigator

class CompletionNoteClickListener(
    private val owner: View,
    private val note: DeliveryNote
) : (View) -> Unit {
    override fun invoke(view: View) {
        TransportNavigator.navigateToDeliveryNoteDetail(owner.context, note, 3)
    }
}
