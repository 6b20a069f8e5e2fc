/*
 * Holds a RegisterApi created on first use and the LiveData outputs that the registration
 * coroutines fill through postValue, which can be called off the main thread.
 */
package app.viewmodel

import account.api.RegisterApi
import androidx.lifecycle.MutableLiveData
import app.viewmodel2.BaseViewModel
import com.telrilor.library.services.response.BaseRsp
import com.telrilor.synergy.models.register.PartnerType
import com.telrilor.synergy.models.register.ProductType

/**
 * Partner view model
 */
class PartnerViewModel : BaseViewModel() {
    val repository: Lazy<RegisterApi> = lazy {
        RegisterApi()
    }

    val partnerTypeLiveData: MutableLiveData<PartnerType> = MutableLiveData()
    /**
     * Receives the raw register response from registerCoroutine, with its payload type left open.
     */
    val registerResultLiveData: MutableLiveData<BaseRsp<*>> = MutableLiveData()
    val productTypeLiveData: MutableLiveData<ProductType> = MutableLiveData()
}
