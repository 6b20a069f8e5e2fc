package app.ui.base

import ui.helper.ViewUtils

class ShowErrorAction(
  val fragment: BaseFragment<*>,
  val error: Throwable
) : () -> Unit {

  override fun invoke() {
    ViewUtils.showToast(fragment.context, error.localizedMessage)
    // Loading is hidden after the toast so an error never leaves the spinner showing.
    fragment.hideLoading()
  }

}
