/*
 * Holds the task overview list for the chosen period and starts the two PDF exports, each on
 * viewModelScope.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.FileRepository
import app.viewmodel2.BaseViewModel
import com.telrilor.storedeliverydriver.models.TaskOverview

/**
 * Mine page: task statistics of today / month / year and the two documents opened as PDF.
 */
class FileExportViewModel : BaseViewModel() {
    val repository by lazy { FileRepository() }
    val liveData = MutableLiveData<List<TaskOverview>>()

    fun selectTab(type: Int) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly instead of
            // using postValue.
            liveData.value = repository.fetchTaskOverviews(type)
        }
    }

    fun exportPdf() {
        viewModelScope.launch { fileExportSuspend() }
    }

    fun exportPdfAlt() {
        viewModelScope.launch { fileExportAltSuspend() }
    }
}
