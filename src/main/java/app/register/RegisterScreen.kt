/*
 * Builds a scrollable driver registration form in Jetpack Compose, keeping each field's text and
 * each password visibility flag in rememberSaveable state. Each text field is an InputField bound
 * to one MutableState and followed by spacers and a divider. The last two fields replace the
 * default update with a ten-character check and show CharCounter as their trailing icon. Two rows
 * hand the host activity to mapView and carTypeView. The register button reads none of the field
 * states and, with a view model present, only logs.
 */
package app.register

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.carTypeView
import app.ui.clearButton
import app.ui.divider
import app.ui.mapView
import app.ui.passwordField
import app.ui.passwordTransformation
import app.ui.requiredLabel
import app.ui.input.InputField
import app.ui.input.textContent
import theme.ColorPalette
import theme.FieldStyles
import ui.helper.logError
import ui.helper.showToastRes
import com.telrilor.storedeliverydriver.R

/**
 * Both parameters default to null, so the form can be composed with no arguments; activity then
 * reaches mapView and carTypeView as null and the button click does nothing.
 */
@Composable
fun RegisterContent(activity: Activity? = null, viewModel: RegisterAction? = null) {
    // Saved in instance state, so typed text survives rotation and activity recreation; every
    // field starts empty.
    var phoneNumber = rememberSaveable { mutableStateOf("") }
    var password = rememberSaveable { mutableStateOf("") }
    var passwordAgain = rememberSaveable { mutableStateOf("") }
    var carrier = rememberSaveable { mutableStateOf("") }
    var carNumber = rememberSaveable { mutableStateOf("") }
    var carType = rememberSaveable { mutableStateOf("") }
    // Visibility flags for the two password fields start false and are handed to
    // passwordTransformation and passwordField below.
    var passwordShow = rememberSaveable { mutableStateOf(false) }
    var passwordAgainShow = rememberSaveable { mutableStateOf(false) }
    val inputTextModifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp).fillMaxWidth()
        .padding(end = 16.dp)
    // Shared outer modifier for every InputField: full width, fixed 20dp height, transparent so
    // the Column's white shows through.
    val inputModifier = Modifier.fillMaxWidth().height(20.dp).background(Color.Transparent)
    // Background comes before padding, so the white also covers the 32dp side margins;
    // verticalScroll lets the form run past the screen height.
    Column(
        modifier = Modifier.background(Color.White).padding(start = 32.dp, end = 32.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(30.dp))
        requiredLabel(stringResource(R.string.phone_number))
        InputField(
            phoneNumber, inputModifier,
            textModifier = inputTextModifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            textStyle = FieldStyles.inputText, singleLine = true,
            placeholder = textContent(R.string.pls_input_phone),
            trailingIcon = {
                if (phoneNumber.value.length > 0) clearButton(
                    phoneNumber
                )
            })
        Spacer(Modifier.height(8.dp))
        divider()
        Spacer(Modifier.height(16.dp))
        requiredLabel(stringResource(R.string.password))
        // passwordShow.value is read here during composition, so a change to it recomposes this
        // field with a new transformation; passwordField receives both the text and the flag
        // states.
        InputField(
            password, inputModifier,
            textModifier = inputTextModifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            textStyle = FieldStyles.inputText, singleLine = true,
            visualTransformation = passwordTransformation(
                passwordShow.value
            ), placeholder = textContent(R.string.pls_input_pwd),
            trailingIcon = { passwordField(password, passwordShow) })
        Spacer(Modifier.height(8.dp))
        divider()
        Spacer(Modifier.height(16.dp))
        requiredLabel(stringResource(R.string.check_password))
        // Same pattern with its own text and visibility states; the two password values are not
        // compared anywhere in this composable.
        InputField(
            passwordAgain, inputModifier,
            textModifier = inputTextModifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            textStyle = FieldStyles.inputText, singleLine = true,
            visualTransformation = passwordTransformation(
                passwordAgainShow.value
            ), placeholder = textContent(R.string.pls_input_pwd_again),
            trailingIcon = {
                passwordField(
                    passwordAgain,
                    passwordAgainShow
                )
            }
        )
        Spacer(Modifier.height(8.dp))
        divider()
        Spacer(Modifier.height(16.dp))
        requiredLabel(stringResource(R.string.carrier))
        // Carrier uses a numeric keyboard and keeps InputField's default value handling, with no
        // trailing icon or length limit.
        InputField(
            carrier, inputModifier,
            textModifier = inputTextModifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            textStyle = FieldStyles.inputText, singleLine = true,
            placeholder = textContent(R.string.pls_input_carrier),
        )
        Spacer(Modifier.height(8.dp))
        divider()
        Spacer(Modifier.height(16.dp))
        requiredLabel(stringResource(R.string.car_number2))
        // These two rows are not InputFields and bind none of the states above; activity is
        // forwarded as received, possibly null.
        mapView(activity, Modifier.height(50.dp).fillMaxWidth())
        Spacer(Modifier.height(16.dp))
        requiredLabel(stringResource(R.string.car_type))
        carTypeView(activity, Modifier.fillMaxWidth().height(32.dp))
        Spacer(Modifier.height(16.dp))
        // Unlike every earlier label, this one passes false as its second argument; the field
        // below is bound to carType.
        requiredLabel(stringResource(R.string.car_drivier), false)
        InputField(
            carType, inputModifier,
            textModifier = inputTextModifier,
            textStyle = FieldStyles.inputText,
            placeholder = textContent(R.string.not_required),
            trailingIcon = { CharCounter(carType, 10) },
            onValueChange = {
                if (it.length > 10) {
                    // An edit that would exceed 10 characters is dropped whole, not truncated:
                    // with ten characters typed, an eleventh keeps the old value and shows a
                    // toast, and a paste that crosses the limit is rejected entirely.
                    showToastRes(R.string.out_of_length_limit)
                } else {
                    // Only accepted edits reach the state, so carType never holds more than 10
                    // characters and its counter never passes 10/10.
                    carType.value = it
                }
            }, singleLine = true
        )
        Spacer(Modifier.height(8.dp))
        divider()
        Spacer(Modifier.height(16.dp))
        requiredLabel(stringResource(R.string.deliveryman), false)
        // Same ten-character rule as above, applied to carNumber under the deliveryman label.
        InputField(
            carNumber, inputModifier,
            textModifier = inputTextModifier,
            singleLine = true,
            textStyle = FieldStyles.inputText, placeholder = textContent(R.string.not_required),
            trailingIcon = { CharCounter(carNumber, 10) },
            onValueChange = {
                if (it.length > 10) {
                    showToastRes(R.string.out_of_length_limit)
                } else {
                    carNumber.value = it
                }
            })
        Spacer(Modifier.height(8.dp))
        divider()
        Spacer(Modifier.height(40.dp))
        // The click reads none of the field states; with a view model it writes a fixed error log
        // entry, and without one nothing happens.
        Button(
            onClick = {
                if (viewModel != null) logError("注册逻辑", "RegisterContent")
            },
            modifier = Modifier.fillMaxWidth().height(40.dp),
            shape = RoundedCornerShape(20.dp)
        ) {
            BasicText(
                stringResource(R.string.register),
                style = TextStyle(color = ColorPalette.white, fontSize = 18.sp),
                modifier = Modifier.padding(0.dp, 5.dp, 0.dp, 5.dp)
            )
        }
        // Bottom gap so the button does not sit flush against the end of the scroll area.
        Spacer(Modifier.height(42.dp))

    }
}

/**
 * Shows the current length against maxSize, for example 3/10 after three characters; it only
 * displays and enforces nothing, since the limit lives in the callers' onValueChange.
 */
@Composable
fun CharCounter(str: MutableState<String>, maxSize: Int) {
    // Renders nothing while the string is empty, so no 0/10 appears before the first character.
    if (str.value.length > 0) Row {
        Text(
            "${str.value.length}/${maxSize}",
            color = ColorPalette.grayNeutral, fontSize = 14.sp
        )
    }
}
