/*
 * Callback that calls the activity's back with its search view only when it receives false; a true
 * value is ignored.
 */
package app.account.ui

import app.binding.generated.SearchBinding
import com.telrilor.synergy.activities.SearchMyAppsActivity

class SearchBackHandler(
    val activity: SearchMyAppsActivity
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            activity.back((activity.binding as SearchBinding).searchView)
        }
    }
}
