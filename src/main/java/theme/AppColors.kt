package theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val titleText: Color = Color(0xFF333333)
    val text: Color = Color(0xFF333333)
    val labelColor: Color = Color(0xFF666666)
    val hintText: Color = Color(0xFF999999)
    val hint: Color = Color(0xFF999999)
    // drawn as the 1dp line under a white input row
    val fieldBackground: Color = Color(0xFFEEEEEE)
    val amberLight: Color = ColorPalette.amberLight
    val link: Color = Color(0xFF0065FD)
    // backgrounds of disabled buttons
    val disabledButton: Color = Color(0xFFCCCCCC)
    val disabled: Color = Color(0xFFCCCCCC)
    val Gray1: Color = Color(0xFFCCCCCC)
}
