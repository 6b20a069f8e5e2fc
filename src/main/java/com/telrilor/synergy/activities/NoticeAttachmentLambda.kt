/*
 * Compose navigation destination that shows the activity's notice attachments, using an empty list
 * when there is no notice or no attachment list.
 */
package com.telrilor.synergy.activities

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class NoticeAttachmentLambda(private val activity: NoticeInfoActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val attachmentList = activity.getNotice()?.announcementAttachmentList ?: ArrayList()
        activity.composeAttachmentList(attachmentList)
    }
}
