package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.CarOrderApi
import app.viewmodel2.BaseViewModel
import com.telrilor.storedeliverydriver.models.CarOrder

class PendingOrderViewModel : BaseViewModel() {
    /**
     * Filled by LoadTodayOrdersAction; receivers already carry their order's trend.
     */
    val orders = MutableLiveData<List<CarOrder>>()

    /**
     * Created on first access.
     */
    val repository by lazy {
        CarOrderApi()
    }
}
