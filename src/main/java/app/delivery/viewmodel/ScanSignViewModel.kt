package app.delivery.viewmodel

import app.base2.CarOrderApi
import app.viewmodel2.BaseViewModel

/**
 * The service is created lazily on first access.
 */
class ScanSignViewModel : BaseViewModel() {
    val service by lazy {
        CarOrderApi()
    }
}
