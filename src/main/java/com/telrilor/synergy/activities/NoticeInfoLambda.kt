/*
 * Compose navigation destination that draws the notice detail by handing off to the owning
 * activity.
 */
package com.telrilor.synergy.activities

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class NoticeInfoLambda(private val activity: NoticeInfoActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        activity.composeNoticeDetail()
    }
}
