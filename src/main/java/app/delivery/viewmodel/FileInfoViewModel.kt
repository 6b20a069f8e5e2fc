/*
 * Holds LiveData that LoadOrdersJob, LoadFirstFileInfoJob and LoadSecondFileInfoJob fill from the
 * lazily created CarOrderApi; this class launches none of them.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.CarOrderApi
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.FileInfo
import app.viewmodel2.BaseViewModel

class FileInfoViewModel : BaseViewModel() {
    val orders = MutableLiveData<List<CarOrder>>()
    val service by lazy {
        CarOrderApi()
    }
    val fileInfo = MutableLiveData<FileInfo>()
    val otherFileInfo = MutableLiveData<FileInfo>()
}
