package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.DriverService
import app.viewmodel2.BaseViewModel
import com.telrilor.storedeliverydriver.models.FileInfo
import com.telrilor.storedeliverydriver.models.VersionData

class VersionViewModel : BaseViewModel() {
    /**
     * Public so loaders such as FileInfoLoader can call it directly.
     */
    val repository by lazy { DriverService() }
    val versionData = MutableLiveData<VersionData>()
    val fileInfo = MutableLiveData<FileInfo>()

}
