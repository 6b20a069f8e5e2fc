package app.delivery.viewmodel

import app.base2.ConfigService
import base.BaseViewModel

/**
 * The config service is created lazily on first access.
 */
class ConfigViewModel : BaseViewModel() {
    val service by lazy {
        ConfigService()
    }
}
