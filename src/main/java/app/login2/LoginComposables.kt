/*
 * Keeps reusable composable lambdas for the login screen: one renders LoginForm with its default
 * null view model, and the other draws the white submit label.
 */
package app.login2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.telrilor.storedeliverydriver.R

object LoginComposables {
    val loginContent = @Composable {
        LoginForm()
    }

    /**
     * The RowScope receiver matches the content slot of Button, which is where LoginForm uses it.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.submit),
            color = Color.White,
            fontSize = 16.sp,
        )
    }
}
