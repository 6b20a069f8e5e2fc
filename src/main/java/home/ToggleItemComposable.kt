/*
 * Draws the swipe-refresh header from the fragment's refreshState, the passed flag and scoreText;
 * refreshState must be non-null.
 */
package home

import androidx.compose.runtime.Composable
import app.swiperefresh.SwipeRefreshHeader

class ToggleItemComposable(private val viewModel: HomeFragment) {
    @Composable
    operator fun invoke(it: Boolean) {
        SwipeRefreshHeader(viewModel.refreshState!!, it, viewModel.scoreText.value)
    }
}
