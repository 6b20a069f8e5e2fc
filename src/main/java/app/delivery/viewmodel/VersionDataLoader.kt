/*
 * Fetches file info and stores it in the login view model's fileResult.
 */
package app.delivery.viewmodel

class VersionDataLoader(private val viewModel: LoginViewModel) {
    suspend fun load() {
        val result = viewModel.repository.getFileInfo()
        viewModel.fileResult.value = result
    }

}
