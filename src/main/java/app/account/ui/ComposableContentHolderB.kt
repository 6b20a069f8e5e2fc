/*
 * Holds a composable lambda that emits no UI, for use as an empty slot.
 */
package app.account.ui

import androidx.compose.runtime.Composable

object ComposableContentHolderB {
    internal val content:  @Composable () -> Unit = {}
}
