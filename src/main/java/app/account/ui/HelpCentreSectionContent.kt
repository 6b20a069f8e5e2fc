/*
 * Composable that shows HelpCentreActivity's Notice without checking any pager page, under the
 * experimental pager opt-in.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.telrilor.synergy.activities.HelpCentreActivity

class HelpCentreSectionContent(
    private val activity: HelpCentreActivity,
    private val flags: Int
){
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        HelpCentreActivity.Notice()
    }
}
