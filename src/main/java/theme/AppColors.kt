/*
 * Names colours by the role they play, each pointing into ColorPalette. Several roles share one
 * palette entry, so editing that entry recolours all of them, while repointing one role changes
 * only that role.
 */
package theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val titleText: Color = ColorPalette.tealMuted
    val text: Color = ColorPalette.tealMuted
    val labelColor: Color = ColorPalette.slateBlue
    val hintText: Color = ColorPalette.violetSoft
    val hint: Color = ColorPalette.violetSoft
    // drawn as the 1dp line under a white input row
    val fieldBackground: Color = ColorPalette.silverMist
    val amberLight: Color = ColorPalette.amberLight
    val link: Color = ColorPalette.blueNavy
    // backgrounds of disabled buttons
    val disabledButton: Color = ColorPalette.greenSoft
    val disabled: Color = ColorPalette.greenSoft
    val Gray1: Color = ColorPalette.greenSoft
}
