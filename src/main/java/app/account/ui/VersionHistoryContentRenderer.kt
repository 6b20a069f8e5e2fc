/*
 * Composable wrapper that renders the version-history screen through
 * VersionHistoriesActivity.Content for the given activity.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import com.telrilor.synergy.activities.VersionHistoriesActivity

@Composable
fun VersionHistoryContentRenderer(activity: VersionHistoriesActivity) {
    VersionHistoriesActivity.Content(activity)
}
