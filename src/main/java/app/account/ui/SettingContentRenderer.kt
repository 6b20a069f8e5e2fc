/*
 * Composable entry point that only renders the settings activity's SettingContent.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import com.telrilor.synergy.activities.SettingActivity

@Composable
fun SettingContentRenderer(activity: SettingActivity) {
    activity.SettingContent()
}
