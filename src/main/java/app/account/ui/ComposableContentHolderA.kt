/*
 * Supplies a composable slot that draws one bold, white, 16 sp text label, loaded from a string
 * resource by its numeric id.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ComposableContentHolderA {
    /**
     * The RowScope receiver means callers can only invoke this inside a row-scoped slot, such as a
     * Button's content.
     */
    internal val content:  @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131755078),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
