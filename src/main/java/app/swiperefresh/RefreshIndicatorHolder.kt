/*
 * Holds a replaceable composable for the refresh indicator, defaulting to RefreshIndicator.
 */
package app.swiperefresh

import androidx.compose.runtime.Composable

object RefreshIndicatorHolder {
    var indicatorContent: @Composable (refresh: Boolean) -> Unit = { refresh: Boolean ->
        RefreshIndicator(refresh)
    }
}
