/*
 * Holds version data and file info as LiveData. It loads the file info through FileInfoLoader,
 * which writes fileInfo and then hides the dialog shown here.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.LoadingDialog
import androidx.lifecycle.viewModelScope
import app.base2.DriverService
import app.viewmodel2.BaseViewModel
import com.telrilor.storedeliverydriver.models.FileInfo
import com.telrilor.storedeliverydriver.models.VersionData

class VersionViewModel : BaseViewModel() {
    val repository by lazy { DriverService() }
    val versionData = MutableLiveData<VersionData>()
    val fileInfo = MutableLiveData<FileInfo>()

    // The same values under the names the settings screen reads them by.
    val stateOne get() = versionData
    val stateTwo get() = fileInfo

    fun loadServiceAgreement() {
        LoadingDialog.show(true, loadingEvents)
        // The loader gets this model so it can write fileInfo and reach the repository and
        // loadingEvents.
        viewModelScope.launch { FileInfoLoader(this@VersionViewModel).load() }
    }
}
