/*
 * Draws the receipt-code entry screen: a title, a single-line input field with a clear icon, a tip
 * and a full-width confirm button, stacked in a white column. The typed code lives in one saveable
 * string state that the field and the clear button both read and write. The confirm action checks
 * the optional model first, so without one, as in previews, a press does nothing.
 */
package ui.receipt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrilor.storedeliverydriver.R
import ui.helper.showToastText
import app.ui.input.ClearButton
import app.ui.InputTip
import theme.AppColors
import theme.FieldStyles
import app.ui.input.InputField
import app.ui.input.textContent as placeholderText

@Composable
internal fun ReceiptInputScreen(model: ReceiptCodeState?=null) {
        // rememberSaveable keeps the typed code across recomposition and configuration changes
        // such as rotation. Because it starts empty, the clear icon is hidden at first.
        val receiptCode = rememberSaveable { mutableStateOf("") }
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(start = 32.dp, end = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(86.dp))
            Text(text = stringResource(id = R.string.input_receipt_code),
                color = AppColors.titleText,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(49.dp))
            InputField(inputTxt = receiptCode,
                textStyle = FieldStyles.input,
                singleLine = true,
                placeholder = placeholderText(R.string.pls_input_receipt_code),
                trailingIcon = {
                    if (receiptCode.value.isNotEmpty()) {
                        // ClearButton gets the same state holder, so clearing it empties the field
                        // and hides this icon again.
                        ClearButton(receiptCode)
                    }
                })
            Spacer(Modifier.height(8.dp))
            InputTip()
            Spacer(Modifier.height(32.dp))
            // RoundedCornerShape(20) is a percentage of the smaller side, so at the 40dp height
            // the corners round by 8dp. The label comes from a shared lambda in ReceiptSingletons.
            Button(
                onClick = {
                    if (model != null) {
                        // isNullOrBlank also catches whitespace-only input, such as three spaces,
                        // so that input shows the toast too.
                        if (receiptCode.value.isNullOrBlank()) {
                            showToastText("请输入签收码")
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().height(40.dp),
                shape = RoundedCornerShape(20),
                content = ReceiptSingletons.confirmButtonContent,
            )
        }
}
