package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController
import app.viewmodel.LoginViewModel3

object ButtonPreviewsAlt {
    /**
     * Same label content as ButtonPreviews.buttonContent, kept as a separate lambda.
     */
    val buttonPreview: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.enter),
            color = Color.f,
            fontSize = 16.sp,
            fontWeight = FontWeight.h
        )
    }

    /**
     * Shows LoginScreen with a remembered nav controller, an empty string, an empty list and a
     * fresh LoginViewModel3.
     */
    val screenPreview: @Composable () -> Unit = {
        val nCtrl = rememberNavController()

        LoginScreen.show(
            nCtrl,
            "",
            ArrayList(),
            LoginViewModel3()
        )
    }
}
