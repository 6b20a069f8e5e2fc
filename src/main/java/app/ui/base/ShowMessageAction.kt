package app.ui.base

import ui.helper.showToast

/**
 * Posted action that toasts a message, then calls logout on customTitle when the fragment's
 * context is an app.base.BaseActivity.
 */
class ShowMessageAction(
  val fragment: BaseFragment<*>,
  val message: String
) : () -> Unit {
  override fun invoke() {
    showToast(fragment.context, message)
    (fragment.context as? app.base.BaseActivity<*, *>)
        ?.customTitle?.logout()
  }

}
