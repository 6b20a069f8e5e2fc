/*
 * Holds an indicator composable and a refreshing flag. DoCompose places the composable in a
 * full-width, content-sized Box and passes it the flag's current value, so writing _isRefreshing
 * recomposes the indicator.
 */
package app.swiperefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

class SwipeRefreshLayout2(
    val _isRefreshing: MutableState<Boolean> = mutableStateOf(false),
    val composable: @Composable (Boolean) -> Unit
) {
    @Composable
    fun DoCompose(config: Modifier.() -> Modifier) {

        Box(
            modifier = config(Modifier.fillMaxWidth().wrapContentSize())
        ) {
            composable.invoke(_isRefreshing.value)
        }
    }
}
