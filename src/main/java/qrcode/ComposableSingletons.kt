/*
 * Holds a stored composable lambda that renders QrCode for the text "test".
 */
package qrcode

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val qrCodeTest: @Composable () -> Unit = { QrCode("test") }
}
