/*
 * Verifies an account for a CacheViewModel in its scope, hides loading, then sets result to the
 * view model's mode and the chosen type.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel2.LoadingDialog
import app.viewmodel2.Resource

fun verifyAccountFromCache(vm: CacheViewModel, selname: String, type: String) {
    with(vm) { viewModelScope.launch {
        vm.repositoryLazy.value.verifyAccount(selname, type)
        LoadingDialog.show(false, vm.loadingEvent)
        vm.result.setValue(
            Resource(vm.mode, type)
        )
    } }

}
