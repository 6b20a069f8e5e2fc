package app.delivery.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.delivery.viewmodel.LoadSecondFileInfoJob
import app.viewmodel2.launch

/**
 * Click handler that starts LoadSecondFileInfoJob in the fragment's view model scope.
 */
class FetchAction(
    private val fragment: CarOrderListFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val default = CarOrderListFragment.UNUSED_FLAG

        fragment.viewModel().run {
            launch(viewModelScope, block = LoadSecondFileInfoJob(this, null))
        }
    }
}
