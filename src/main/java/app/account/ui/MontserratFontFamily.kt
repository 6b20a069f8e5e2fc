package app.account.ui

import androidx.compose.ui.text.font.FontFamily

/** The Montserrat font files are not in the tree; the default sans-serif family stands in for them. */
val MontserratFontFamily: FontFamily = FontFamily.SansSerif
