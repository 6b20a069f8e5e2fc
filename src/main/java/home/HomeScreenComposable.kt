/*
 * Composable wrapper that draws the fragment's HomeScreen when invoked.
 */
package home

import androidx.compose.runtime.Composable

class HomeScreenComposable(private val viewModel: HomeFragment) {
    @Composable
    operator fun invoke() {
        viewModel.HomeScreen()
    }
}
