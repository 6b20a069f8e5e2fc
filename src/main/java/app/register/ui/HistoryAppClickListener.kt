/*
 * Click listener that asks the history adapter to toggle the app at its position in the
 * collection.
 */
package app.register.ui

import android.view.View
import com.telrilor.synergy.adapters.HistoryAppAdapter
import com.telrilor.synergy.models.home.HomeApp

internal class HistoryAppClickListener(val adapter: HistoryAppAdapter, val app: HomeApp, val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.toggleCollection(app, position)
    }

}
