/*
 * Pager page composable for the help centre. It decides by the pager scope's currentPage rather
 * than by the page argument, and shows the Notice composable only while page 0 is current.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.telrilor.synergy.activities.HelpCentreActivity

class HelpCentrePageContent(
    val activity: HelpCentreActivity,
    val flags: Int
){
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        val index = pagerScope.currentPage
        if (index == 0) {
            HelpCentreActivity.Notice()
        }
    }
}
