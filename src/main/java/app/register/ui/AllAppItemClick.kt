/*
 * Handles a tap on an app row: in edit mode it toggles the app in the adapter's collection,
 * otherwise it opens the app's web URL.
 */
package app.register.ui

import android.view.View
import app.synergy.WebPageOpener
import com.telrilor.synergy.adapters.AllAppAdapter
import com.telrilor.synergy.models.home.HomeApp

internal class AllAppItemClick(val adapter: AllAppAdapter, val app: HomeApp, val position: Int) : Function1<View, Unit> {

    override fun invoke(view: View) = if (adapter.editMode) adapter.toggleCollection(app, position)
    else WebPageOpener.open(adapter.context, app.webUrl)

}
