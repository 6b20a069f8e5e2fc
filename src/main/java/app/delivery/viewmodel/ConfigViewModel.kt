package app.delivery.viewmodel

import app.base2.ConfigService
import app.viewmodel2.BaseViewModel

/**
 * The config service is created lazily on first access.
 */
class ConfigViewModel : BaseViewModel() {
    val service by lazy {
        ConfigService()
    }
}
