/*
 * Routes one LiveData value to a BaseFragment by type code: loading events toggle loading
 * directly, while errors and messages are wrapped in actions and posted to the main thread.
 */
package app.ui.base

import androidx.lifecycle.Observer
import ui.helper.postOnMain
import app.viewmodel2.BaseViewModel.LoadingEvent

class FragmentObserver(
  private val owner: BaseFragment<*>,
  private val type: Int
) : Observer<Any> {

  /**
   * A value that does not match the type code throws ClassCastException; codes other than loading
   * and error are treated as message strings.
   */
  override fun onChanged(value: Any) = when (type) {
    TYPE_LOADING -> (value as LoadingEvent).run {
      if (show) owner.showLoading(msg)
      else owner.hideLoading()
    }
    TYPE_ERROR -> postOnMain(ShowErrorAction(owner, value as Throwable))
    else -> postOnMain(ShowMessageAction(owner, value as String))
  }

  companion object {
    const val TYPE_LOADING = 0
    const val TYPE_ERROR = 1
    const val TYPE_MESSAGE = 2
  }

}
