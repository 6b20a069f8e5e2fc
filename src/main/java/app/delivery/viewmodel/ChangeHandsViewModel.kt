/*
 * Holds the order list for one screen: loadOrders runs a LoadOrdersAction in viewModelScope, which
 * queries repository with the filter and posts the result into orders.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.CarOrderApi
import app.viewmodel2.BaseViewModel
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.FilterRequestBody

class ChangeHandsViewModel : BaseViewModel() {
    val orders = MutableLiveData<List<CarOrder>>()
    val repository by lazy {
        CarOrderApi()
    }

    fun loadOrders(filter: FilterRequestBody) {
        viewModelScope.launch { LoadOrdersAction(this@ChangeHandsViewModel, filter).load() }
    }
}
