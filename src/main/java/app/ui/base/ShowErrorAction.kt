package app.ui.base

import ui.helper.showToast

/**
 * Posted action that toasts an error's localized message, then hides the fragment's loading
 * indicator.
 */
class ShowErrorAction(
  val fragment: BaseFragment<*>,
  val error: Throwable
) : () -> Unit {

  override fun invoke() {
    showToast(fragment.context, error.localizedMessage)
    fragment.hideLoading()
  }

}
