/*
 * Holds a reusable button label that shows the enter string resource in bold white 16sp text; its
 * RowScope receiver lets it be passed straight into a Button's content slot.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telrilor.synergy.R

object ButtonContentHolder {
    val buttonContentAlt: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.enter),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
