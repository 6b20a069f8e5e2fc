/*
 * Shows the loading dialog, fetches file info from the repository, posts it on the default
 * EventBus as a TO_PDF event, then hides the dialog.
 */
package app.delivery.viewmodel

import app.event.BaseEvent
import app.event.EventType
import app.viewmodel2.LoadingDialog
import org.greenrobot.eventbus.EventBus

internal suspend fun FileExportViewModel.fileExportSuspend() {
    LoadingDialog.show(true, loadingEvent)
    val fileInfo = repository.fetchFileInfo()
    EventBus.getDefault().post(BaseEvent(EventType.TO_PDF, fileInfo))
    LoadingDialog.show(false, loadingEvent)
}
