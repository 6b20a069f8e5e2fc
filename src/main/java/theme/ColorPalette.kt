/*
 * Holds the app's fixed ARGB colours and exposes them again under the names the screens read. The
 * base values feed the light and dark schemes in AppTheme. The aliases below are getters with no
 * backing field, so each read returns the current base colour and changing one base value changes
 * every alias pointing at it.
 */
package theme

import androidx.compose.ui.graphics.Color

object ColorPalette {

    val amberLight: Color = Color(0xFFFD6800)
    val orangeDeep: Color = Color(0xFFFD3B00)
    val blueMid: Color = Color(0xFF00C2FD)
    val blueDark: Color = Color(0xFF0065FD)
    val redAccent: Color = Color(0xFFFF0000)

    /**
     * Same values as the light set above, so the schemes differ only in the colours AppTheme sets
     * directly.
     */
    val amberDark: Color = Color(0xFFFD6800)
    val orangeMid: Color = Color(0xFFFD3B00)
    val blueLight: Color = Color(0xFF00C2FD)
    val blueNavy: Color = Color(0xFF0065FD)
    val redBright: Color = Color(0xFFFF0000)

    val grayNeutral: Color = Color(0xFF333333)
    val tealMuted: Color = Color(0xFF333333)
    val slateBlue: Color = Color(0xFF666666)
    val violetSoft: Color = Color(0xFF999999)

    val greenSoft: Color = Color(0xFFCCCCCC)
    /**
     * Its alpha byte is below full, so it draws partly transparent.
     */
    val overlayBlack: Color = Color(0x4DFD6800)
    val silverMist: Color = Color(0xFFEEEEEE)

    // The screens read the same colours under these names.
    val textPrimary: Color get() = tealMuted
    val title: Color get() = tealMuted
    val secondaryText: Color get() = slateBlue
    val textSecondary: Color get() = slateBlue
    val subtitleText: Color get() = slateBlue
    val hint: Color get() = violetSoft
    val hintColor: Color get() = violetSoft
    val buttonDisabled: Color get() = greenSoft
    val disabledButton: Color get() = greenSoft
    val disabledBackground: Color get() = greenSoft
    val divider: Color get() = silverMist
    val fieldLine: Color get() = silverMist
    val inputBorder: Color get() = greenSoft
    val neutral: Color get() = grayNeutral
    val gray: Color get() = violetSoft
    val primary: Color get() = blueNavy
    val secondary: Color get() = blueMid
    val link: Color get() = blueNavy
    val linkText: Color get() = blueNavy
    val highlight: Color get() = amberLight
    val white: Color = Color.White
}
