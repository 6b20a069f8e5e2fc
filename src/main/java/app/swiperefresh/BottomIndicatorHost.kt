/*
 * Bundles a bottom indicator composable with its loading state and hasMore flag, and render passes
 * both values to it.
 */
package app.swiperefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class BottomIndicatorHost(
    val _isLoading: MutableState<Boolean> = mutableStateOf(false),
    var hasMore: Boolean = true,
    val indicatorKey: String = "default_bottom_indicator_key",
    val composable: @Composable ((isLoading: Boolean, hasMore: Boolean) -> Unit)
) {

    @Composable
    fun render() {
        // hasMore is a plain var, so changing it does not by itself trigger recomposition.
        return composable(_isLoading.value, hasMore)
    }
}
