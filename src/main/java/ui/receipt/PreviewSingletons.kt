/*
 * Holds a composable lambda that draws the receipt input screen with no model.
 */
package ui.receipt

import androidx.compose.runtime.Composable

internal object PreviewSingletons {
    val previewContent: @Composable () -> Unit = {
        ReceiptInputScreen()
    }
}
