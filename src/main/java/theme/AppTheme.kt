/*
 * Chooses one of two Material colour sets built from ColorPalette and wraps the content in a
 * MaterialTheme using it.
 */
package theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

private val lightScheme = lightColors(
    primary = ColorPalette.amberLight,
    primaryVariant = ColorPalette.orangeDeep,
    secondary = ColorPalette.blueMid,
    secondaryVariant = ColorPalette.blueDark,
    error = ColorPalette.redAccent,
    onPrimary = Color.White,
    onSecondary = Color.White
)

/**
 * Uses the full Colors constructor, so every slot is set explicitly and isLight is false.
 */
private val darkScheme = Colors(
    primary = ColorPalette.amberDark,
    primaryVariant = ColorPalette.orangeMid,
    secondary = ColorPalette.blueLight,
    secondaryVariant = ColorPalette.blueNavy,
    background = Color(0xFF121212),
    surface = Color(0xFF121212),
    error = ColorPalette.redBright,
    onPrimary = Color.Black,
    onSecondary = Color.Black,
    onBackground = Color.White,
    onSurface = Color.White,
    onError = Color.Black,
    isLight = false
)

@Composable
fun applyTheme(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and 0x30) == 0x20,
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme) darkScheme else lightScheme
    MaterialTheme(
        colors = colorScheme,
        content = content
    )
}
