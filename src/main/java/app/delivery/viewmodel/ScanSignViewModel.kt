/*
 * Submits a scan-sign request: shows the loading dialog, then launches SubmitScanSignJob, which
 * hides it and calls the callback once submitScanSign returns.
 */
package app.delivery.viewmodel

import androidx.lifecycle.viewModelScope
import app.base2.CarOrderApi
import app.viewmodel2.LoadingDialog
import com.telrilor.storedeliverydriver.models.ScanSignRequest
import app.viewmodel2.BaseViewModel

class ScanSignViewModel : BaseViewModel() {
    val service by lazy {
        CarOrderApi()
    }

    fun scanSign(request: ScanSignRequest, callback: () -> Unit) {
        LoadingDialog.show(true, loadingEvents)
        viewModelScope.launch { SubmitScanSignJob(this@ScanSignViewModel, request, callback).run() }
    }
}
