/*
 * Composable entry that renders the activity's SelectUserTypeContent composable, opting in to
 * experimental Compose foundation APIs for that call.
 */
package app.account.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import com.telrilor.synergy.activities.SelectUserTypeActivity

class SelectUserTypeContent(
    private val activity: SelectUserTypeActivity,
    private val flags: Int
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        activity.SelectUserTypeContent()
    }
}
