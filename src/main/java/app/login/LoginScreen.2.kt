package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.account.ui.startAccountActivity
import app.ui.input.InputField
import app.ui.input.textContent as hintText
import app.usertype.dialog.showUserTypeDialog
import app.viewmodel.LoginViewModel3
import com.telrilor.synergy.models.login.UserTypeModel
import password.PasswordVisibilityIcon
import app.ui.passwordTransformation
import theme.ColorPalette
import theme.FieldStyles
import theme.AppModifiers
import ui.helper.postDelayedOnMain as runDelayed
import util.showToast

@Composable
fun show(navController: NavController, phoneNumber: String, userTypes: List<UserTypeModel>, loginViewModel: LoginViewModel3 = viewModel<LoginViewModel3>()) {
    val nowContext = LocalContext.current
    var isLastest by rememberSaveable { mutableStateOf(false) }
    // The open state is saveable, so a dialog that was showing is shown again after recreation.
    val isOpen = rememberSaveable { mutableStateOf(false) }
    // An index of -1 means no user type is chosen. With exactly one type, it is preselected at
    // index 0, so login works without opening the picker.
    val selectIndex = rememberSaveable { mutableStateOf(if (userTypes.size == 1) 0 else -1) }
    // This label must stay in step with selectIndex. With one type it starts as that type's desc;
    // otherwise it starts empty until the picker callback fills it.
    var userType by rememberSaveable { mutableStateOf(userTypes.takeIf { it.size == 1 }?.get(0)?.desc ?: "") }

    Box(
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            modifier = AppModifiers.page,
        ) {
            // The first padding() has no arguments and adds no space. Only the 16 dp end padding
            // keeps the text clear of the trailing icon.
            val inputModifier = Modifier.padding().fillMaxWidth().padding(end = 16.dp)
            // The divider colour shows as a 1dp line below the white row.
            val rowModifier = Modifier.fillMaxWidth()
                .background(ColorPalette.divider)
                .padding(bottom = 1.dp)
                .height(70.dp)
                .background(Color.White)

            Column(
                modifier = Modifier.padding(top = 87.dp, bottom = 22.dp).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(2131231077), null)
                Spacer(Modifier.height(10.dp))
                Text(
                    text = stringResource(2131755121),
                    color = ColorPalette.gray,
                    fontSize = 14.sp
                )
            }

            val focusManager = LocalFocusManager.current
            Box(
                modifier = rowModifier.clickable {
                    focusManager.clearFocus(false)
                    // Focus is cleared first so the password field lets go of the keyboard. The
                    // picker opens 200 ms later instead of in the same frame.
                    runDelayed(200L) { isOpen.value = true }
                },
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = userType,
                    color = ColorPalette.neutral,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }

            val password = rememberSaveable { mutableStateOf("") }
            val isPasswordVisible = rememberSaveable { mutableStateOf(false) }
            InputField(
                value = password,
                modifier = rowModifier,
                textFieldModifier = inputModifier,
                placeholder = hintText(2131755225),
                textStyle = FieldStyles.input,
                visualTransformation = passwordTransformation(isPasswordVisible.value),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                trailingIcon = { PasswordVisibilityIcon(password, isPasswordVisible) },
            )

            Button(
                onClick = {
                    if (selectIndex.value >= 0) {
                        loginViewModel.login(phoneNumber, password.value, userTypes[selectIndex.value])
                    } else {
                        showToast(2131755279)
                    }
                },
                modifier = Modifier.padding(top = 21.dp, bottom = 24.dp).fillMaxWidth().height(48.dp),
                enabled = password.value.isNotEmpty(),
                shape = RoundedCornerShape(4),
                colors = ButtonDefaults.buttonColors(disabledBackgroundColor = ColorPalette.buttonDisabled),
            ) {
                Text("登录")
            }

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Text(
                    text = stringResource(2131755095),
                    modifier = Modifier.clickable { startAccountActivity(nowContext, true) },
                    color = ColorPalette.linkText,
                    fontSize = 14.sp
                )
            }
        }

        // This image comes after the Column inside the Box, so it draws on top of the page at the
        // top-start corner. Its click handler is the only navigation action on this screen.
        Image(
            painterResource(2131231032),
            null,
            Modifier.padding(start = 12.dp, top = 6.dp).width(32.dp).height(32.dp).clickable { navController.j() },
            alignment = Alignment.TopStart,
        )

        if (isOpen.value) {
            // The picker writes selectIndex directly. This callback closes the dialog and copies
            // the chosen desc into the row label, using an empty string when desc is null.
            showUserTypeDialog(userTypes, isOpen, selectIndex) {
                isOpen.value = false
                if (selectIndex.value >= 0) {
                    userType = userTypes[selectIndex.value].desc ?: ""
                } else {
                    showToast(2131755279)
                }
            }
        }

        // On first composition, open the type picker when there is more than one user type.
        if (!isLastest) {
            // isLastest turns true only after the delay, so every recomposition in the first 500
            // ms schedules another task. Each one writes the same values, so the result is
            // unchanged. Because the flag is saveable, the picker does not reopen on its own after
            // the screen is recreated.
            runDelayed(500L) {
                isOpen.value = userTypes.size > 1
                isLastest = true
            }
        }
    }
}
