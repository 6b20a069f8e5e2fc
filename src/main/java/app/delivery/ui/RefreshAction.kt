/*
 * A click handler that starts LoadFirstFileInfoJob in the list fragment's view-model scope, so the
 * job is cancelled when the view model is cleared.
 */
package app.delivery.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.delivery.viewmodel.LoadFirstFileInfoJob

class RefreshAction(
    private val fragment: CarOrderListFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.run {
            viewModelScope.launch { LoadFirstFileInfoJob(this@run).run() }
        }
    }
}
