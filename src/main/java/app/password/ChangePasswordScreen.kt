/*
 * A Compose screen where the user types a new password twice and submits it. Two saved text states
 * feed two input fields, and each field's change handler stores its own text and then recomputes
 * one shared flag that enables the submit button. Each field also has its own visibility flag,
 * which controls how the text is masked and is passed to the field's trailing icon. On click, the
 * two entries are compared: equal values go to the optional view model's changePwd, and unequal
 * values show a toast instead.
 */
package app.password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.divider
import app.ui.passwordField
import app.ui.passwordTransformation
import app.ui.requiredLabel
import app.ui.input.InputField
import app.ui.input.textContent
import theme.AppColors
import theme.FieldStyles
import ui.helper.showToastRes
import com.telrilor.storedeliverydriver.R

/**
 *修改密码页面
 **/
@Composable
fun showChangePassword(setNewPwdViewModel: SetNewPwdViewModel? = null) {
    // rememberSaveable keeps these values across recomposition and configuration changes, so typed
    // text and visibility toggles survive a screen rotation.
    val pwd = rememberSaveable { mutableStateOf("") }
    val pwdAgain = rememberSaveable { mutableStateOf("") }
    val passwordVisible1 = rememberSaveable { mutableStateOf(false) }
    val passwordVisible2 = rememberSaveable { mutableStateOf(false) }
    // True only when both fields are non-empty, for example "abc" and "" gives false, while "abc"
    // and "x" gives true; whether the two entries match is not checked here.
    val isEnableSubmit = rememberSaveable { mutableStateOf(false) }
    Column (
        modifier = Modifier.background(Color.White).padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(80.dp))
        //新密码
        requiredLabel(stringResource(id = R.string.new_pwd))
        // The handler writes pwd before computing the flag, so the check reads the new text;
        // reversing the two steps would compute the flag from the previous value.
        InputField(pwd,
            modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth().height(20.dp),
            onValueChange = {
                pwd.value = it
                isEnableSubmit.value = pwd.value.isNotEmpty() && pwdAgain.value.isNotEmpty()
            },
            textModifier = pageModifier,
            textStyle = FieldStyles.input,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            placeholder = textContent(R.string.pls_input_new_pwd),
            visualTransformation = passwordTransformation(passwordVisible1.value),
            trailingIcon = {
                passwordField(pwd, passwordVisible1)
            }
        )
        divider()
        Spacer(modifier = Modifier.height(16.dp))
        requiredLabel(stringResource(id = R.string.check_password))
        // This handler keeps the same rule for the confirmation field and reads the current value
        // of the first field.
        InputField(pwdAgain,
            modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth().height(20.dp),
            onValueChange = {
                pwdAgain.value = it
                isEnableSubmit.value = pwd.value.isNotEmpty() && pwdAgain.value.isNotEmpty()
            },
            textModifier = pageModifier,
            textStyle = FieldStyles.input,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            placeholder = textContent(R.string.pls_input_new_pwd_again),
            visualTransformation = passwordTransformation(passwordVisible2.value),
            trailingIcon = {
                passwordField(pwdAgain,passwordVisible2)
            }
        )
        divider()
        // Enabled only means both fields are filled; a mismatch is caught in onClick. When the
        // view model is null, matching passwords trigger nothing.
        Button(modifier = Modifier.padding(top = 24.dp).height(40.dp).fillMaxWidth(),
            onClick = {
                // 修改密码，
                if (pwd.value == pwdAgain.value) setNewPwdViewModel?.changePwd(pwd.value)
                else showToastRes(R.string.login_input_equal_password)
            },
            enabled = isEnableSubmit.value,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                disabledBackgroundColor = AppColors.Gray1
            )
        ) {
            Text(text = stringResource(
                id = R.string.cfm_change))
        }
    }
}

/**
 * A top-level value shared as the text modifier of both input fields.
 */
private val pageModifier = Modifier.fillMaxWidth().padding(end = 16.dp)
