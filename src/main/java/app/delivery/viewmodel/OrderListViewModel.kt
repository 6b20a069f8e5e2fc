/*
 * Keeps a car order list in orders and starts each fetch in the view model scope through
 * FilterOrdersAction, handing it this model and the filter.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.CarOrderApi
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.FilterRequestBody
import app.viewmodel2.BaseViewModel

class OrderListViewModel : BaseViewModel() {
    val orders = MutableLiveData<List<CarOrder>>()
    val service by lazy {
        CarOrderApi()
    }

    fun fetchOrders(filter: FilterRequestBody) {
        viewModelScope.launch { FilterOrdersAction(this@OrderListViewModel, filter).load() }
    }
}
