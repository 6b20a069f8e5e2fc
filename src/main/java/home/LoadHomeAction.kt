/*
 * Callable action that asks the fragment's HomeViewModel to load home data for pageKey.
 */
package home

import app.viewmodel.HomeViewModel

class LoadHomeAction(private val viewModel: HomeFragment) : () -> Unit {
    override fun invoke() {
        (viewModel.viewModel as HomeViewModel).loadHomeData(viewModel.pageKey)
    }
}
