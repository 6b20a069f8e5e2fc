/*
 * Sends the request through the owner's service, then hides the loading dialog and notifies the
 * caller.
 */
package app.delivery.viewmodel

import com.telrilor.storedeliverydriver.models.ScanSignRequest
import app.viewmodel2.LoadingDialog

class SubmitScanSignJob(
    private val owner: ScanSignViewModel,
    private val request: ScanSignRequest,
    private val callback: (() -> Unit)
) {
    suspend fun run() {
        owner.service.submitScanSign(request)
        // Both steps run only after submitScanSign returns normally.
        LoadingDialog.show(false, owner.loadingOwner)
        callback.invoke()
    }
}
