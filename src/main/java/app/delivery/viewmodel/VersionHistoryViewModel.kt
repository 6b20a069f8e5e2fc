/*
 * Holds the version history list and the current version as LiveData, with no loading logic of its
 * own.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.BaseViewModel
import com.telrilor.storedeliverydriver.models.VersionHistory

class VersionHistoryViewModel : BaseViewModel() {
    val versions = MutableLiveData<List<VersionHistory>>()
    val currentVersion = MutableLiveData<VersionHistory>()
}
