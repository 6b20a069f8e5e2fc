/*
 * Shows a Compose form where the user types a new password twice, inside a BaseActivity that gets
 * its AccountViewModel through viewModels(). The base class receives the screen as the content
 * lambda. onCreate copies four intent extras into the view model. Both fields keep their text and
 * visibility flags in rememberSaveable state, so the values survive configuration changes. The
 * same text state objects are passed to ResetPwdSubmitAction as the button's click handler, and
 * the button is enabled only while both fields hold text.
 */
package com.telrilor.synergy.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrilor.synergy.R
import app.ui.base.BaseActivity
import theme.AppModifiers
import app.account.ui.ResetPwdSubmitAction
import app.ui.passwordTransformation as passwordVisualTransformation
import theme.ColorPalette
import theme.FieldStyles
import app.viewmodel.AccountViewModel
import app.ui.input.InputField
import app.ui.input.textContent as placeholderText

class ResetPwdActivity : BaseActivity<AccountViewModel>() {
    
    /**
     * Given to BaseActivity as the screen body; it only calls ResetPwdContent, so all layout and
     * state live there.
     */
    override val content: @Composable () -> Unit = {
        ResetPwdContent()
    }

    /**
     * Supplies the AccountViewModel lazily through the activity's viewModels() delegate; onCreate
     * writes to it after super.onCreate.
     */
    override val viewModelLazy: Lazy<AccountViewModel> = viewModels()

    @Composable
    fun ResetPwdContent() {
        // Read once per composition and passed to the submit action together with the activity
        // itself.
        val context = LocalContext.current

        Column(
            modifier = AppModifiers.page
        ) {
            // Top offset before the first label; the labels and hints use string resources
            // referenced by numeric id rather than R constants.
            Spacer(modifier = Modifier.height(70.dp))
            Text(
                text = stringResource(2131755190),
                style = FieldStyles.label
            )
            // Both texts start empty, so the button starts disabled and neither trailing icon is
            // shown.
            val newPassword = rememberSaveable { mutableStateOf("") }
            val confirmPassword = rememberSaveable { mutableStateOf("") }
            // Kept as its own state rather than computed from the texts; it changes only inside
            // the two onValueChange callbacks, so both callbacks must update it.
            val submitEnabled = rememberSaveable { mutableStateOf(false) }
            // Each field has its own flag, so revealing one password leaves the other masked.
            val newPasswordVisible = rememberSaveable { mutableStateOf(false) }
            val confirmPasswordVisible = rememberSaveable { mutableStateOf(false) }

            // A divider-coloured background with 1dp bottom padding draws the field's underline
            val fieldModifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.divider)
                .padding(bottom = 1.dp)
                .height(44.dp)
                .background(Color.White)

            // Placeholder shown while the field is empty, in the hint colour at 16sp.
            val newPasswordHint = placeholderText(
                2131755226,
                TextStyle(color = ColorPalette.hint, fontSize = 16.sp)
            )
            // Receives the state object itself and reads the current text from it; edits come back
            // only through onValueChange. For example, typing "a" here while the confirm field is
            // empty leaves submitEnabled false, and once the confirm field gets "b" it becomes
            // true. Clearing either field turns it off again.
            InputField(
                newPassword,
                modifier = fieldModifier,
                onValueChange = { newText ->
                    newPassword.value = newText
                    submitEnabled.value = newText.isNotEmpty() && confirmPassword.value.isNotEmpty()
                },
                textModifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 12.dp),
                textStyle = FieldStyles.input,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                visualTransformation = passwordVisualTransformation(newPasswordVisible.value),
                placeholder = newPasswordHint,
                trailingIcon = {
                    if (newPassword.value.isNotEmpty()) {
                        // The icon appears only while the field has text. Tapping it flips the
                        // flag, which changes both the transformation passed above and the icon:
                        // Visibility while shown, VisibilityOff while masked.
                        IconButton(onClick = { newPasswordVisible.value = !newPasswordVisible.value }) {
                            Icon(
                                imageVector = if (newPasswordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                contentDescription = null
                            )
                        }
                    }
                }
            )
            // Gap between the first field and the confirmation label.
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(2131755069),
                style = FieldStyles.label
            )
            val confirmPasswordHint = placeholderText(
                2131755228,
                TextStyle(color = ColorPalette.hint, fontSize = 16.sp)
            )
            // Mirrors the first field, but its callback checks the new-password text instead, so
            // the enabled rule is the same whichever field is edited last.
            InputField(
                confirmPassword,
                modifier = fieldModifier,
                onValueChange = { newText ->
                    confirmPassword.value = newText
                    submitEnabled.value = newText.isNotEmpty() && newPassword.value.isNotEmpty()
                },
                textModifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 12.dp),
                textStyle = FieldStyles.input,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                visualTransformation = passwordVisualTransformation(confirmPasswordVisible.value),
                placeholder = confirmPasswordHint,
                trailingIcon = {
                    if (confirmPassword.value.isNotEmpty()) {
                        IconButton(onClick = { confirmPasswordVisible.value = !confirmPasswordVisible.value }) {
                            Icon(
                                imageVector = if (confirmPasswordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                contentDescription = null
                            )
                        }
                    }
                }
            )
            // The handler is rebuilt on each recomposition from the live state objects, so it sees
            // the texts at the moment of the tap; this screen does not compare the two texts
            // itself. RoundedCornerShape(4) takes a percentage of the size, not dp.
            Button(
                onClick = ResetPwdSubmitAction(newPassword, confirmPassword, this@ResetPwdActivity, context),
                modifier = Modifier
                    .padding(top = 29.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = submitEnabled.value,
                shape = RoundedCornerShape(4),
                colors = ButtonDefaults.buttonColors(disabledBackgroundColor = ColorPalette.buttonDisabled)
            ) {
                Text(text = stringResource(R.string.confirm))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are copied only after super.onCreate has done the base class's setup.
        super.onCreate(savedInstanceState)
        //初始化
        viewModel.isRegister = intent?.getBooleanExtra("isPhoneMode", false)?: false
        // Like the line above, each read falls back to a default when the intent or the extra is
        // missing, so these view model fields never receive null.
        viewModel.partnerId = intent?.getStringExtra("phoneOrAccount")?: ""
        viewModel.mobile = intent?.getStringExtra("type")?: ""
        viewModel.verifyCode = intent?.getStringExtra("resetToken")?: ""
    }
}
