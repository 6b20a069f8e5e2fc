/*
 * Composable entry that hands all rendering to HelpCentreActivity.renderContent for the held
 * activity, opting in to the experimental Accompanist pager API.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.telrilor.synergy.activities.HelpCentreActivity

class HelpCentreContent(
    val activity: HelpCentreActivity,
    val flags: Int
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        HelpCentreActivity.renderContent(activity)
    }
}
