/*
 * Exposes a lazily created CarOrderApi and an orders LiveData; getPlaceCarOrders fills orders
 * through LoadTodayOrdersAction, and takeOrder shows the loading dialog before TakeOrderAction
 * asks the repository to transfer the order.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserInfoManager
import app.base2.CarOrderApi
import app.viewmodel2.BaseViewModel
import app.viewmodel2.LoadingDialog
import com.telrilor.storedeliverydriver.models.CarOrder
import kotlin.jvm.internal.Ref

class PendingOrderViewModel : BaseViewModel() {
    val orders = MutableLiveData<List<CarOrder>>()

    val repository by lazy {
        CarOrderApi()
    }

    fun getPlaceCarOrders() {
        viewModelScope.launch { LoadTodayOrdersAction(this@PendingOrderViewModel).load() }
    }

    /**
     * 接单: the order number and the plate of the signed-in driver.
     */
    fun takeOrder(toNo: String) {
        LoadingDialog.show(true, loadingEvents)
        val carNumber = Ref.ObjectRef<String>()
        // A missing car number is sent as an empty string; the Ref carries it into TakeOrderAction
        // as the second transferCarOrder argument.
        carNumber.element = UserInfoManager.instance.carNumber ?: ""
        viewModelScope.launch { TakeOrderAction(this@PendingOrderViewModel, toNo, carNumber).take() }
    }
}
