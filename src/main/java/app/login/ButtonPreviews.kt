/*
 * Provides composable lambdas for previews: a bold white button label, which SearchScreen also
 * uses as its button content, and a screen lambda that renders SearchScreen.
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
import app.viewmodel.UserTypeViewModel

object ButtonPreviews {
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.enter),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
    /**
     * The view model is built directly rather than through viewModel(), so no ViewModelStoreOwner
     * keeps it and a new one is made whenever this lambda recomposes.
     */
    val screenContent: @Composable () -> Unit = {
        SearchScreen(UserTypeViewModel())
    }
}
