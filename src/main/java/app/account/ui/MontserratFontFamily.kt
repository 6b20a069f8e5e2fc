package app.account.ui

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.telrilor.synergy.R

/** The font shipped as res/font/montserrat.ttf. */
val MontserratFontFamily: FontFamily = FontFamily(Font(R.font.montserrat))
