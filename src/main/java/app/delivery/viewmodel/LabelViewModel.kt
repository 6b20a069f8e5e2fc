/*
 * Exposes a map from Int keys to label lists; loadLabels launches LoadLabelsJob, which posts
 * whatever CarOrderApi.getLabelMap returns into labelMap.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.CarOrderApi
import com.telrilor.storedeliverydriver.models.Label
import app.viewmodel2.BaseViewModel

class LabelViewModel : BaseViewModel() {
    val labelMap = MutableLiveData<HashMap<Int, List<Label>>>()
    val service by lazy {
        CarOrderApi()
    }

    fun loadLabels() {
        viewModelScope.launch { LoadLabelsJob(this@LabelViewModel).run() }
    }
}
