/*
 * Routes one LiveData value to a BaseActivity, picking the branch by the type code given at
 * construction: loading events toggle the activity's loading view, and throwables or strings are
 * shown through a ShowMessageRunnable on the UI thread.
 */
package app.ui.base

import androidx.lifecycle.Observer
import app.tasks.ShowMessageRunnable
import app.viewmodel2.BaseViewModel.LoadingEvent

class ActivityObserver(
  private val owner: BaseActivity<*>,
  private val type: Int
) : Observer<Any> {

  /**
   * The cast follows the type code, not the value, so a mismatched value throws
   * ClassCastException; TYPE_MESSAGE and any unknown code take the String branch.
   */
  override fun onChanged(value: Any) = when (type) {
    TYPE_LOADING -> (value as LoadingEvent).run {
      if (show) owner.showLoading(msg)
      else owner.hideLoading()
    }
    TYPE_ERROR -> (value as Throwable).run {
      owner.runOnUiThread(ShowMessageRunnable(owner, this))
    }
    else -> (value as String).run {
      owner.runOnUiThread(ShowMessageRunnable(owner, this))
    }
  }

  companion object {
    const val TYPE_LOADING = 0
    const val TYPE_ERROR = 1
    const val TYPE_MESSAGE = 2
  }

}
