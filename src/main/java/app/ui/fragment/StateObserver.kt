/*
 * Routes one of a view model's three LiveData streams to a fragment, chosen by type: 0 for loading
 * events, 1 for errors, any other value for messages.
 */
package app.ui.fragment

import android.content.Context
import androidx.lifecycle.Observer
import app.base.BaseActivity
import ui.helper.postOnMain
import ui.helper.showToast
import app.viewmodel2.BaseViewModel

class StateObserver(private val fragment: BaseBindingFragment<*, *>, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        if (type == 0) {
            val event = o as BaseViewModel.LoadingEvent
            if (event.show) {
                fragment.showLoading(event.msg)
            } else {
                fragment.hideLoading()
            }
        } else if (type == 1) {
            // Errors and messages are posted to the main thread, where a toast is shown; errors
            // also hide the loading indicator.
            val error = o as Throwable?
            postOnMain {
                showToast(fragment.context, error!!.localizedMessage)
                fragment.hideLoading()
            }
        } else {
            val message = o as String?
            postOnMain {
                showToast(fragment.context, message)
                val context: Context? = fragment.context
                // After a message toast, a BaseActivity context also has logout called on its
                // customTitle, if that is set.
                if (context is BaseActivity<*, *>) {
                    (context as BaseActivity<*, *>).customTitle?.logout()
                }
            }
        }
    }
}
