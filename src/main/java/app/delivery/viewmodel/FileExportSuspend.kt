package app.delivery.viewmodel

import app.event.BaseEvent
import app.event.EventType
import app.base.LoadingDialog
import xb.b_2

internal suspend fun FileExportViewModel.fileExportSuspend() {
    // Loading is shown before export and hidden after the event is posted.
    LoadingDialog.showLoading(true, null, 2, loadingEvent)
    val fileInfo = repository.exportPdf()
    b_2.b().f(BaseEvent(EventType.TO_PDF, fileInfo))
    LoadingDialog.showLoading(false, null, 2, loadingEvent)
}
