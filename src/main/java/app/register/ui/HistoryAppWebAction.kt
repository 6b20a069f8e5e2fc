/*
 * Handles a tap on a history row by opening the app's web URL with the adapter's context, whatever
 * position it was given.
 */
package app.register.ui

import android.view.View
import app.synergy.WebPageOpener
import com.telrilor.synergy.adapters.HistoryAppAdapter
import com.telrilor.synergy.models.home.HomeApp

internal class HistoryAppWebAction(val adapter: HistoryAppAdapter, val app: HomeApp, i: Int) : Function1<View, Unit> {

    override fun invoke(view: View) {
        WebPageOpener.open(adapter.context, app.webUrl)
    }
}
