package theme

import androidx.compose.ui.graphics.Color

object ColorPalette {

    val amberLight: Color = Color(0xFFFD6800)
    val orangeDeep: Color = Color(0xFFFD3B00)
    val blueMid: Color = Color(0xFF00C2FD)
    val blueDark: Color = Color(0xFF0065FD)
    val redAccent: Color = Color(0xFFFF0000)

    val amberDark: Color = Color(0xFFFD6800)
    val orangeMid: Color = Color(0xFFFD3B00)
    val blueLight: Color = Color(0xFF00C2FD)
    val blueNavy: Color = Color(0xFF0065FD)
    val redBright: Color = Color(0xFFFF0000)

    val grayNeutral: Color = Color(0xFFF5F5F5)
    val tealMuted: Color = Color(0xFF333333)
    val slateBlue: Color = Color(0xFF666666)
    val violetSoft: Color = Color(0xFF999999)

    val greenSoft: Color = Color(0xFFCCCCCC)
    val overlayBlack: Color = Color(0x4DFD6800)
    val silverMist: Color = Color(0xFFEEEEEE)
}
