/*
 * Click callback that switches MyAppListActivity into edit mode by calling setEditMode(true),
 * whatever view was clicked.
 */
package app.account.ui

import android.view.View
import com.telrilor.synergy.activities.MyAppListActivity

class RefreshAppsClickHandler(
    private val activity: MyAppListActivity
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        activity.setEditMode(true)
    }
}
