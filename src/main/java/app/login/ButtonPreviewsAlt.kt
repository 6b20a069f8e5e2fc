/*
 * Supplies preview lambdas: the same bold white button label, and a screen lambda that calls show
 * with a remembered navigation controller, an empty list and a fresh LoginViewModel3.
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
import androidx.navigation.compose.rememberNavController
import app.viewmodel.LoginViewModel3

object ButtonPreviewsAlt {
    val buttonPreview: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.enter),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }

    val screenPreview: @Composable () -> Unit = {
        val nCtrl = rememberNavController()

        show(
            nCtrl,
            "",
            ArrayList(),
            LoginViewModel3()
        )
    }
}
