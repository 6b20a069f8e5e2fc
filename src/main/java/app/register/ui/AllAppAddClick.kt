/*
 * Handles an add tap on an app row by asking the adapter to toggle that app, at its position, in
 * the collection.
 */
package app.register.ui

import android.view.View
import com.telrilor.synergy.adapters.AllAppAdapter
import com.telrilor.synergy.models.home.HomeApp

internal class AllAppAddClick(val adapter: AllAppAdapter, val app: HomeApp, val position: Int) : Function1<View, Unit> {

    override fun invoke(view: View) = adapter.toggleCollection(app, position)

}
