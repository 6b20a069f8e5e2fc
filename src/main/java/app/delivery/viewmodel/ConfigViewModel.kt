/*
 * Starts area loading in the view model's coroutine scope, handing the area, the caller's callback
 * and its list position to an AreaChildrenLoader.
 */
package app.delivery.viewmodel

import androidx.lifecycle.viewModelScope
import app.base2.ConfigService
import app.viewmodel2.BaseViewModel
import com.telrilor.storedeliverydriver.models.Area

class ConfigViewModel : BaseViewModel() {
    val service by lazy {
        ConfigService()
    }

    fun loadAreas(position: Int, area: Area, callback: (Boolean, Int, Area, List<Area>?, String?) -> Unit) {
        viewModelScope.launch { AreaChildrenLoader(this@ConfigViewModel, area, callback, position).load() }
    }
}
