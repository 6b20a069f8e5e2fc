/*
 * Callback that starts VersionHistoriesActivity from the given AboutActivity.
 */
package app.account.ui

import android.content.Intent
import com.telrilor.synergy.activities.AboutActivity
import com.telrilor.synergy.activities.VersionHistoriesActivity

class OpenVersionHistoryAction(
    private val activity: AboutActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, VersionHistoriesActivity::class.java))
    }
}
