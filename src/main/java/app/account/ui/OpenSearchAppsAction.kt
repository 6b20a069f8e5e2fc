/*
 * Click handler that opens SearchMyAppsActivity with two lists: the apps held by the user's app
 * adapter, and the items of the full app list whose type is 5.
 */
package app.account.ui

import android.content.Intent
import android.view.View
import com.telrilor.synergy.activities.MyAppListActivity
import com.telrilor.synergy.activities.SearchMyAppsActivity

class OpenSearchAppsAction(
    private val activity: MyAppListActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context = activity

        val allApps = activity.allAppAdapter.data
        val installedApps = activity.myAppAdapter.apps
        val otherApps = allApps.filter { it.type == 5 }.toMutableList()

        Intent(context, SearchMyAppsActivity::class.java).apply {
            // Each list is wrapped in an ArrayList, which putExtra accepts as Serializable.
            putExtra("home_apps", ArrayList(installedApps))
            putExtra("all_apps", ArrayList(otherApps))
            context.startActivity(this)
        }
    }
}
