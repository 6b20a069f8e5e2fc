/*
 * Holds shared composable lambdas for the confirm-button label and for the receipt screen without
 * a model.
 */
package ui.receipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telrilor.storedeliverydriver.R

internal object ReceiptSingletons {
    /**
     * The RowScope receiver lets this be passed directly as Button's content.
     */
    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.confirm),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold)
    }
    /**
     * Passes no model, so this screen's confirm button never reacts.
     */
    val receiptInputContent: @Composable () -> Unit = {
        ReceiptInputScreen()
    }
}
