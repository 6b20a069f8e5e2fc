package app.delivery.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.delivery.viewmodel.LoadFirstFileInfoJob
import app.viewmodel2.launch

/**
 * Click handler that starts LoadFirstFileInfoJob in the fragment's view model scope.
 */
class RefreshAction(
    private val fragment: CarOrderListFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val default = CarOrderListFragment.UNUSED_FLAG

        fragment.viewModel().run {
            launch(viewModelScope, block = LoadFirstFileInfoJob(this, null))
        }
    }
}
