/*
 * Coroutine body that calls verifyPhone with the key and value, hides the loading dialog, then
 * publishes a Resource of the current mode and value.
 */
package app.viewmodel

import app.viewmodel2.LoadingDialog
import app.viewmodel2.Resource
import kotlinx.coroutines.CoroutineScope

class SaveHomeAppLambda(private val viewModel: CacheViewModel, private val key: String, private val value: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.repositoryLazy.value.verifyPhone(key, value)
        LoadingDialog.show(false, viewModel.loadingHost)
        // Reached only if verifyPhone returns normally; the Resource holds the submitted value,
        // not anything verifyPhone returned.
        viewModel.result.setValue(Resource(viewModel.mode, value))
    }
}
