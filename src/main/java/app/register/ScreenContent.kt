/*
 * Holds composable lambdas as object fields, so callers reuse the same instances rather than
 * building new lambdas on each use. They are an image wired to the no-op EmptyAction, register
 * text styled white and semibold, and a slot that draws RegisterContent.
 */
package app.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telrilor.storedeliverydriver.R

// Composable lambdas shared by the register screen.
internal object ScreenContent {
    /**
     * With a null contentDescription, accessibility services read no label, and a click runs
     * EmptyAction, which does nothing.
     */
    val planQuestionContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.icon_plan_question),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = EmptyAction),
        )
    }

    /**
     * The RowScope receiver means this can only run where row-scoped content is expected.
     */
    val registerButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.register),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * Wherever this lambda is composed, RegisterContent is composed.
     */
    val placeholderContent: @Composable () -> Unit = {
        RegisterContent()
    }
}
