/*
 * Renders a full-width, 52dp-tall white row that is tappable everywhere, with an optional leading
 * icon, a title taking the spare width, an optional grey subtitle and a trailing chevron.
 * ResourceChevronRow resolves a string resource and hands off to ChevronRow, so both entry points
 * share one layout.
 */
package app.ui.input

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorPalette
import lee.vioson.composecommon.R

/**
 * Resolves titleRes with stringResource during composition, then passes every other argument
 * through unchanged.
 */
@Composable
fun ResourceChevronRow(
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int? = null,
    subtitle: String? = null,
    onclick: () -> Unit,
) = ChevronRow(
    string = stringResource(titleRes),
    iconRes = iconRes,
    subtitle = subtitle,
    onclick = onclick,
)

/**
 * Clickable chevron row: [leading icon] [text] [trailing subtitle] [›].
 */
@Composable
fun ChevronRow(
    string: String,
    @DrawableRes iconRes: Int? = null,
    subtitle: String? = null,
    onclick: () -> Unit,
) {
    // Background and clickable come before padding, so both cover the 16dp side insets too.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(Color.White)
            .clickable(onClick = onclick)
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // With no icon, neither the image nor its 16dp spacer is emitted, so the title starts
        // right at the inset.
        if (iconRes != null) {
            Image(painterResource(iconRes), contentDescription = null)
            Spacer(Modifier.width(16.dp))
        }
        // weight(1f) lets the title absorb all leftover width, which pushes the subtitle and
        // chevron to the end.
        Text(
            text = string,
            modifier = Modifier.weight(1f)
        )
        // Null and "" both skip the subtitle and its 3dp gap.
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                color = ColorPalette.subtitleText,
                fontSize = 16.sp
            )
            Spacer(Modifier.width(3.dp))
        }
        // Drawn in every row, from the library's R, with no content description.
        Image(painterResource(R.drawable.common_ic_next), contentDescription = null)
    }
}
