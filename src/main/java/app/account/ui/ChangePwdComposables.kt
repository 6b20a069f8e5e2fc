/*
 * Holds the Compose content for the change-password button as a RowScope lambda, so a caller can
 * pass buttonContent wherever a button expects its row body.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telrilor.synergy.R

/**
 * Kept in an object, so the lambda is created once and shared.
 */
object ChangePwdComposables {
    /** Text shown inside the change-password button. */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.change_pwd),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
