/*
 * Routes a BaseViewModel event to the activity by the index given at construction. Index 0 casts
 * the value to LoadingEvent and shows or hides the loading view. Index 1 treats it as a Throwable,
 * and any other index as a String; both are shown through ShowMessageRunnable on the UI thread.
 */
package app.base

import androidx.lifecycle.Observer
import app.tasks.ShowMessageRunnable
import app.viewmodel2.BaseViewModel

class LiveDataObserver(
    private val activity: BaseActivity<*, *>,
    private val index: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (index) {
            0 -> {
                val loadingEvent = t as BaseViewModel.LoadingEvent
                if (loadingEvent.show) {
                    val loadingDialog = activity.baseBinding.loadingView
                    val message = loadingEvent.msg
                    loadingDialog.show(message)
                } else {
                    activity.hideLoading()
                }
            }
            1 -> {
                val runnable = ShowMessageRunnable(activity, t as Throwable)
                activity.runOnUiThread(runnable)
            }
            else -> {
                val runnable = ShowMessageRunnable(activity, t as String)
                activity.runOnUiThread(runnable)
            }
        }
    }
}
