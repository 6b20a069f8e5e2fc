/*
 * Shows the receipt_code_tip string as 12 sp Text in AppColors.hintText; the calling layout
 * decides where it appears.
 */
package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.telrilor.storedeliverydriver.R
import theme.AppColors

/**
 * The grey hint under an input field (the receipt-code page).
 */
@Composable
fun InputTip() {
    Text(text = stringResource(R.string.receipt_code_tip), color = AppColors.hintText, fontSize = 12.sp)
}
