package app.viewmodel

import base.BaseViewModel

/**
 * Adds nothing to BaseViewModel.
 */
class EmptyViewModel: BaseViewModel() {
}
