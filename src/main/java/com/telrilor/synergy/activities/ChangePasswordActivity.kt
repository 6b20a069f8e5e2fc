/*
 * Renders a password change form in Compose: a row showing the logged-in user id, three password
 * fields bound to oldPassword, newPassword and newPassword2, a fixed text line, a submit button
 * and a forgot-password link. Each field's change handler writes its own state and then recomputes
 * isSubmit, and isSubmit alone enables the button. On click the button runs ChangePasswordAction
 * with the three state holders and the activity, and the link runs ChangePwdLoadPhoneModeCall with
 * a composition-bound scope. onCreate connects the view model's actions to ChangeHandsObserver,
 * and the view model and session handler reach BaseActivity through overridden properties.
 */
package com.telrilor.synergy.activities

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import app.ui.base.BaseActivity
import com.telrilor.synergy.R
import login.LoginRedirector
import kotlinx.coroutines.launch
import theme.AppModifiers
import app.imageloader.ChangeHandsObserver
import app.account.ui.ChangePasswordAction
import app.account.ui.ChangePwdLoadPhoneModeCall
import app.session.SessionExpiredHandler
import theme.AppColors
import app.login3.UserManager
import app.ui.passwordTransformation
import app.viewmodel.LoginViewModel
import app.ui.input.InputField
import app.ui.input.textContent as hintText

/**
 * The type argument LoginViewModel must match the class that viewModelLazy builds below.
 */
class ChangePasswordActivity : BaseActivity<LoginViewModel>() {
    /**
     * The user id is read from UserManager.loginResult on first access, during the first
     * composition. It is then cached for this activity instance, so a later change to loginResult
     * is not shown. A null result is cached as null too.
     */
    val userIdLazy = lazy { UserManager.loginResult?.userId }
    /**
     * The getter builds a new lambda on every access. The UI state lives inside the composition,
     * not in the activity.
     */
    override val content: @Composable () -> Unit
        get() = {
            val rowModifier = Modifier
                .padding(top = 1.dp)
                .fillMaxWidth()
                .height(52.dp)
                .background(Color.White)
                .padding(start = 16.dp, end = 16.dp)
            val hintStyle = TextStyle(color = AppColors.hint, fontSize = 17.sp)
            val inputStyle = TextStyle(color = AppColors.text, fontSize = 17.sp, fontWeight = FontWeight.Medium)

            val isSubmit = remember {
                // Kept with remember, not rememberSaveable. After recreation it starts false even
                // when the restored fields hold text, and it stays false until the next edit
                // recomputes it.
                mutableStateOf(false)
            }
            val oldPassword = rememberSaveable {
                // rememberSaveable keeps the three typed strings across configuration changes and
                // process recreation.
                mutableStateOf("")
            }
            val newPassword = rememberSaveable {
                mutableStateOf("")
            }
            val newPassword2 = rememberSaveable {
                mutableStateOf("")
            }

            Column(modifier = AppModifiers.screen) {

                Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.change_password),
                        modifier = Modifier.width(100.dp),
                        color = AppColors.text,
                        fontSize = 17.sp
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                    // Shows "--" when there is no login result or no user id.
                    Text(text = userIdLazy.value ?: "--", color = AppColors.text, fontSize = 17.sp)
                }

                Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.new_password),
                        modifier = Modifier.width(100.dp),
                        color = AppColors.text,
                        fontSize = 17.sp
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                    // Each field has its own visibility flag. Toggling one field never changes how
                    // the other two render.
                    val showOldPwd = rememberSaveable {
                        mutableStateOf(false)
                    }
                    // This row edits oldPassword, whatever its label says.
                    InputField(
                        oldPassword,
                        modifier = Modifier.weight(1f),
                        placeholder = hintText(R.string.old_password, hintStyle),
                        visualTransformation = passwordTransformation(showOldPwd.value),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        onValueChange = remember(oldPassword, isSubmit, newPassword, newPassword2) {
                            { value: String ->
                                oldPassword.value = value
                                // The button is enabled only when all three fields are non-empty.
                                // For example, old "a", new "b" and confirm "" gives false, and
                                // typing "c" into confirm gives true. Nothing here checks that the
                                // new password matches its confirmation.
                                isSubmit.value = oldPassword.value.isNotEmpty() &&
                                        newPassword.value.isNotEmpty() && newPassword2.value.isNotEmpty()
                            }
                        },
                        textStyle = inputStyle,
                        trailingIcon = {
                            if (oldPassword.value.isNotEmpty()) {
                                // The toggle only appears while the field has text. The flag keeps
                                // its value when the field is cleared and refilled.
                                IconButton(onClick = { showOldPwd.value = !showOldPwd.value }) {
                                    // A null contentDescription gives accessibility services no
                                    // label for this button.
                                    Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                                }
                            }
                        }
                    )
                }

                Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.set_new_password),
                        modifier = Modifier.width(100.dp),
                        color = AppColors.text,
                        fontSize = 17.sp
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                    // This flag is passed to passwordTransformation for the new-password field
                    // only.
                    val showPwd = rememberSaveable {
                        mutableStateOf(false)
                    }
                    // The remember keys are the MutableState holders themselves. Their identity
                    // stays the same across recompositions, so the handler lambda is created once.
                    InputField(
                        newPassword,
                        modifier = Modifier.weight(1f),
                        placeholder = hintText(R.string.password, hintStyle),
                        visualTransformation = passwordTransformation(showPwd.value),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        onValueChange = remember(newPassword, isSubmit, oldPassword, newPassword2) {
                            { value: String ->
                                newPassword.value = value
                                // Uses the same enabling rule as the other two fields, so the
                                // result does not depend on which field was edited last.
                                isSubmit.value = oldPassword.value.isNotEmpty() &&
                                        newPassword.value.isNotEmpty() && newPassword2.value.isNotEmpty()
                            }
                        },
                        textStyle = inputStyle,
                        trailingIcon = {
                            if (newPassword.value.isNotEmpty()) {
                                // Tapping this flips showPwd, and the next composition passes the
                                // new value to passwordTransformation.
                                IconButton(onClick = { showPwd.value = !showPwd.value }) {
                                    Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                                }
                            }
                        }
                    )
                }

                Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.confirm_password),
                        modifier = Modifier.width(100.dp),
                        color = AppColors.text,
                        fontSize = 17.sp
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                    // This flag is saved like the other two, so a revealed confirmation field
                    // stays revealed after recreation.
                    val showPwd2 = rememberSaveable {
                        mutableStateOf(false)
                    }
                    InputField(
                        newPassword2,
                        modifier = Modifier.weight(1f),
                        placeholder = hintText(R.string.confirm, hintStyle),
                        visualTransformation = passwordTransformation(showPwd2.value),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        onValueChange = remember(newPassword2, isSubmit, oldPassword, newPassword) {
                            { value: String ->
                                newPassword2.value = value
                                // Writes newPassword2 first, so the check below sees the new
                                // value.
                                isSubmit.value = oldPassword.value.isNotEmpty() &&
                                        newPassword.value.isNotEmpty() && newPassword2.value.isNotEmpty()
                            }
                        },
                        textStyle = inputStyle,
                        trailingIcon = {
                            if (newPassword2.value.isNotEmpty()) {
                                IconButton(onClick = { showPwd2.value = !showPwd2.value }) {
                                    Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                                }
                            }
                        }
                    )
                }

                // Holds fixed text from R.string.done. It is not tied to any of the form state.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 24.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.done),
                        color = AppColors.text,
                        fontSize = 14.sp
                    )
                }

                // With an Int argument, RoundedCornerShape uses a percentage of the shape's size,
                // so the corners are rounded by 4 percent.
                Button(
                    shape = RoundedCornerShape(4),
                    enabled = isSubmit.value,
                    colors = ButtonDefaults.buttonColors(disabledBackgroundColor = AppColors.disabled),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 21.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    onClick = ChangePasswordAction(newPassword, newPassword2, this@ChangePasswordActivity, oldPassword)
                ) {
                    Text(text = stringResource(R.string.submit))
                }

                // CenterEnd inside a full-width box puts the link at the trailing edge, 16dp from
                // the side.
                Box(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // This scope is cancelled when the composable leaves the composition. Any
                    // coroutine the forgot-password handler starts in it ends with the screen.
                    val scope = rememberCoroutineScope()
                    Text(
                        text = stringResource(R.string.forgot_password),
                        modifier = Modifier.clickable(onClick = ChangePwdLoadPhoneModeCall(scope, this@ChangePasswordActivity)),
                        color = AppColors.link,
                        fontSize = 15.sp
                    )
                }
            }
        }

    /**
     * Each access builds a new ViewModelLazy. Because it resolves through this activity's
     * viewModelStore, the same LoginViewModel instance is returned while the store lives.
     */
    override val viewModelLazy: Lazy<LoginViewModel>
        get() = ViewModelLazy(LoginViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    /**
     * Each access creates a new SessionExpiredHandler bound to this activity.
     */
    override val sessionHandler: LoginRedirector?
        get() = SessionExpiredHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, so the base class setup is done before the observer is
        // attached.
        super.onCreate(savedInstanceState)
        // The observation uses this activity as its LifecycleOwner, so it is tied to the
        // activity's lifecycle and not to the composition.
        viewModel.actions.observe(this, ChangeHandsObserver(this))

    }
}
