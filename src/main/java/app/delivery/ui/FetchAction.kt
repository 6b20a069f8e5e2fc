/*
 * A click handler that starts LoadSecondFileInfoJob in the list fragment's view-model scope, so
 * the job is cancelled when the view model is cleared.
 */
package app.delivery.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.delivery.viewmodel.LoadSecondFileInfoJob

class FetchAction(
    private val fragment: CarOrderListFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.run {
            viewModelScope.launch { LoadSecondFileInfoJob(this@run).run() }
        }
    }
}
