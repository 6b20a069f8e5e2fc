package app.delivery.viewmodel

import base.BaseViewModel

/**
 * Adds nothing beyond BaseViewModel.
 */
class MainViewModel : BaseViewModel()
