/*
 * Builds a phone-and-code login form in Compose. Two InputFields write into saveable string
 * states, and each edit recomputes enableSubmit, which gates the rounded submit button. Tapping
 * the send-code text passes the current phone to requestVCode, and submitting passes both values
 * to phoneLogin. With no view model, both taps do nothing. Shared layout values sit at file level
 * below the composable.
 */
package app.login2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.clearButton
import app.ui.divider
import app.ui.input.InputField
import com.telrilor.storedeliverydriver.R
import theme.ColorPalette
import theme.FieldStyles

/**
 * viewModel defaults to null and every call on it uses ?., so the form can render without one, as
 * LoginComposables.loginContent does.
 */
@Composable
fun LoginForm(
    viewModel: LoginViewModel? = null,
) {
    // rememberSaveable keeps the typed text across recomposition and activity recreation, and both
    // fields start empty.
    val phone = rememberSaveable { mutableStateOf("") }
    val vCode = rememberSaveable { mutableStateOf("") }
    // Stored rather than derived, so it changes only inside the two onValueChange handlers, each
    // setting it to whether both fields are non-empty. For example, phone "138" with code "" gives
    // false, and typing "5" into the code field gives true. Starting at false matches the two
    // empty fields.
    val enableSubmit = rememberSaveable { mutableStateOf(false) }

    // White column with 32.dp padding on each side; the fields and the button fill the remaining
    // width.
    Column(modifier = Modifier.background(Color.White).padding(start = 32.dp, end = 32.dp)) {
        //phone
        InputField(
            inputTxt = phone,
            modifier = Modifier
                .padding(top = 80.dp)
                .fillMaxWidth()
                .height(40.dp),
            onValueChange = {
                phone.value = it
                enableSubmit.value = phone.value.isNotEmpty() && vCode.value.isNotEmpty()
            },
            textModifier = contentModifier,
            textStyle = FieldStyles.Normal,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            placeholder = {
                Text(
                    text = stringResource(R.string.pls_input_phone),
                    style = TextStyle(color = Color(0xFF999999), fontSize = 14.sp),
                )

            },
            trailingIcon = {
                if (phone.value.isNotEmpty()) {
                    // Shown only while phone has text, so an empty phone field has no trailing
                    // icon.
                    clearButton(phone)
                }
            }
        )
        divider()
        // Reads phone.value at tap time rather than when built, so it sends whatever number is
        // current, even an empty one.
        val sendVCode: () -> Unit = {
            viewModel?.requestVCode(phone.value)
        }
        //v code
        InputField(
            inputTxt = vCode,
            modifier = Modifier
                .padding(top = 26.dp)
                .fillMaxWidth()
                .height(40.dp),
            onValueChange = {
                vCode.value = it
                enableSubmit.value = phone.value.isNotEmpty() && vCode.value.isNotEmpty()
            },
            textModifier = contentModifier,
            textStyle = FieldStyles.Normal,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            placeholder = {
                Text(
                    text = stringResource(R.string.pls_input_v_code),
                    style = TextStyle(color = Color(0xFF999999), fontSize = 14.sp),
                )

            },
            trailingIcon = {
                Text(
                    text = stringResource(R.string.send_vcode),
                    modifier = Modifier.clickable { sendVCode() },
                    color = ColorPalette.amberLight,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            },
        )
        divider()
        //submit
        Button(
            onClick = {
                viewModel?.phoneLogin(
                    phone = phone.value,
                    vCode = vCode.value
                )
            },
            modifier = Modifier
                .padding(top = 24.dp)
                .height(40.dp)
                .fillMaxWidth(),
            enabled = enableSubmit.value,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                disabledBackgroundColor = ColorPalette.overlayBlack,
            ),
            content = LoginComposables.buttonContent,
        )
    }
}

/**
 * Horizontal gradient that ends at x = 80 pixels; with the default clamp tile mode, the second
 * color fills everything past that point.
 */
val gradientBrush = Brush.horizontalGradient(
    colors = listOf(Color(0xFFD15603), Color(0xFFD78702)),
    endX = 80f,
)

/**
 * Passed to both fields as textModifier: full width, minus 16.dp at the end.
 */
val contentModifier = Modifier
    .fillMaxWidth()
    .padding(end = 16.dp)
