package app.delivery.viewmodel

import app.event.BaseEvent
import app.event.EventType
import app.base.LoadingDialog
import xb.b_2

internal suspend fun FileExportViewModel.fileExportAltSuspend() {
    // Same flow as the main export, but calls the alternate export endpoint.
    LoadingDialog.showLoading(true, null, 2, loadingEvent)
    val fileInfo = repository.exportPdfAlt()
    b_2.b().f(BaseEvent(EventType.TO_PDF, fileInfo))
    LoadingDialog.showLoading(false, null, 2, loadingEvent)
}
