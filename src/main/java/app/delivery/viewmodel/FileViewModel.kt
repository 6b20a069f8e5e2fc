package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.FileService
import app.viewmodel2.BaseViewModel

/**
 * Publishes the path of a file obtained through the lazily created service.
 */
class FileViewModel : BaseViewModel() {
    val service by lazy {
        FileService()
    }
    val filePath = MutableLiveData<String>()
}
