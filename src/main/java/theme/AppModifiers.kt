/*
 * Ready-made root modifiers for whole screens, each chained as fill, then background, then
 * padding. Compose applies modifiers in order, so the colour covers the full screen and only the
 * content is inset; moving padding before background would leave the margins unpainted.
 */
package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object AppModifiers {
    // Whole screen on the grey background that white rows and cards stand on.
    val screen: Modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5))

    // Whole screen, white, content inset 16dp from the sides (forms).
    val page: Modifier = Modifier.fillMaxSize().background(Color.White).padding(horizontal = 16.dp)

    // Whole screen, white, content inset 20dp from the sides.
    val contentPage: Modifier = Modifier.fillMaxSize().background(Color.White).padding(horizontal = 20.dp)
}
