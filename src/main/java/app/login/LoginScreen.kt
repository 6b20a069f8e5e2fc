/*
 * Two Compose screens of a sign-in flow by phone number and password. PhoneLoginScreen keeps a
 * phone field prefilled from the first cached login value. On Next it asks the view model for the
 * user types linked to that number, and a non-empty result is packed as JSON into an encoded
 * "inputPwd/..." route. show takes the same two values as a phone string and a UserTypeModel list,
 * and it needs a chosen user type and a non-empty password before it launches phoneLogin in the
 * view model's scope. Field, selection and dialog state are held in rememberSaveable, so they
 * outlive configuration changes.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.viewmodel2.BaseViewModel
import com.google.gson.Gson
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.RegisterActivity
import app.ui.input.ClearButton
import app.ui.input.InputField
import app.ui.input.textContent as hintText
import theme.ColorPalette
import theme.FieldStyles
import app.login3.UserManager
import ui.helper.showToastText
import app.viewmodel.LoginViewModel3
import app.viewmodel.loadUserTypes
import app.viewmodel.phoneLogin
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import app.account.ui.openForgetPwd
import app.usertype.dialog.showUserTypeDialog
import com.telrilor.synergy.models.login.UserTypeModel
import app.ui.input.PasswordField
import app.ui.passwordTransformation
import theme.AppModifiers
import ui.helper.postDelayedOnMain as runDelayed
import ui.helper.showToastRes

/**
 * The first step of the flow: phone entry, then navigation to the password step only when the
 * number has at least one user type.
 */
@Composable
fun PhoneLoginScreen(
    navController: NavController,
    viewModel: LoginViewModel3 = viewModel()
) {

    // Starts empty and is then filled by the effect below, so the Next button stays disabled until
    // either the cache or the user supplies a number.
    val phone = rememberSaveable { mutableStateOf("") }

    // Runs once each time this screen enters composition, including after recreation. It takes
    // only the first emission of the login cache and overwrites the field, with a null cache
    // giving an empty string.
    LaunchedEffect(Unit) {
        val cache = UserManager.observeLoginCache().first()
        phone.value = cache?.phone ?: ""
    }

    val context = LocalContext.current

    Box(
        modifier = Modifier
            .background(Color.White)
    ) {

        Image(
            painter = painterResource(id = R.drawable.icon_power),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        Image(
            painter = painterResource(id = R.drawable.icon_logo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
        ) {

            Column(
                modifier = Modifier
                    .padding(top = 87.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(id = R.drawable.icon_header), contentDescription = null)

                Spacer(Modifier.height(10.dp))

                Text(
                    text = stringResource(R.string.text_forgot_password), color = ColorPalette.slateBlue, fontSize = 14.sp)
            }

            val hint = hintText(
                R.string.text_phone_hint,
                TextStyle(color = ColorPalette.hintColor, fontSize = 16.sp)
            )

            // The outer line-coloured background, the 1dp bottom padding and the white inner
            // background together leave a 1dp line under the 70dp row.
            InputField(
                phone,
                modifier = Modifier
                    .padding(top = 22.dp, bottom = 21.dp)
                    .fillMaxWidth()
                    .background(ColorPalette.fieldLine)
                    .padding(bottom = 1.dp)
                    .height(70.dp)
                    .background(Color.White),
                textModifier = Modifier
                    .padding()
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                textStyle = FieldStyles.input,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                placeholder = hint,
                trailingIcon = {
                    if (phone.value.isNotEmpty()) {
                        // Present only while there is text, so an empty field shows no clear
                        // control.
                        ClearButton(phone)
                    }
                },
            )

            val focusManager = LocalFocusManager.current

            // Enabled only for a non-empty phone, so the lookup never runs with an empty number
            // from this button.
            Button(
                onClick = {
                    focusManager.clearFocus(false)

                    var userPhone = phone.value

                    with(viewModel) { viewModelScope.launch {

                        // The lookup uses the number captured at click time, while the route below
                        // reads phone.value when the callback runs.
                        loadUserTypes(viewModel, userPhone) { userTypes ->
                            if (userTypes.isNotEmpty()) {

                                // 跳转时读取输入框当前的手机号
                                val msg = mutableMapOf<String, String>()
                                msg["phone"] = phone.value
                                // userTypes is serialized on its own and stored as a string, so
                                // the route JSON nests a JSON array inside a string value, for
                                // example {"phone":"123","userTypes":"[...]"}.
                                msg["userTypes"] = Gson().toJson(userTypes)

                                // Uri.encode escapes characters such as slashes, quotes and braces
                                // in the JSON, so the whole payload stays one path segment of the
                                // route.
                                navController.navigate("inputPwd/${Uri.encode(Gson().toJson(msg))}")
                            } else {
                                showToastText("当前手机号没有用角色")
                            }
                        }
                    } }
                },
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = phone.value.isNotEmpty(),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(disabledBackgroundColor = ColorPalette.disabledButton)
            ) {
                Text(text = stringResource(R.string.text_next))
            }

            Text(
                text = stringResource(R.string.text_account_relation),
                modifier = Modifier.clickable {
                    // LocalContext can be a wrapper rather than an Activity, and in that case the
                    // tap does nothing.
                    if (context is Activity) {
                        context.finish()
                    }
                },
                color = ColorPalette.secondaryText, fontSize = 14.sp)

            Spacer(Modifier.weight(1f))

            Row(
                modifier = Modifier
                    .padding(bottom = 70.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically)
            {
                Text(
                    text = stringResource(R.string.text_register_prompt),
                    color = ColorPalette.secondaryText, fontSize = 14.sp, fontWeight = FontWeight.W500)

                Text(
                    text = stringResource(R.string.text_register),
                    modifier = Modifier.clickable {
                        context.startActivity(
                            Intent(context, RegisterActivity::class.java))
                    },
                    color = ColorPalette.blueDark, fontSize = 14.sp, fontWeight = FontWeight.W600)
            }
        }

        // Drawn after the column in the Box, so it sits on top of the page content, and it is
        // shown only while the view model's loading flag is true.
        if (viewModel.loading.value) {
            Image(
                painter = painterResource(id = R.drawable.icon_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp, top = 6.dp)
                    .width(32.dp)
                    .height(32.dp)
                    .clickable {
                        if (context is Activity) {
                            context.finish()
                        }
                    },
                alignment = Alignment.TopCenter
            )
        }
    }
}

/**
 * The password step. It logs in with the phone from the previous step, the typed password and the
 * user type picked from the list.
 */
@Composable
fun show(navController: NavController, phoneNumber: String, userTypes: List<UserTypeModel>, loginViewModel: LoginViewModel3 = viewModel<LoginViewModel3>()) {
    val nowContext = LocalContext.current
    // Stays false until the delayed auto-open below has run once, and it is saveable so a
    // recreated screen does not schedule that open again.
    var isLastest by rememberSaveable { mutableStateOf(false) }
    val isOpen = rememberSaveable { mutableStateOf(false) }
    // -1 means nothing is chosen. With exactly one type it is preselected, so one type gives 0 and
    // three types give -1 until the dialog sets an index.
    val selectIndex = rememberSaveable { mutableStateOf(if (userTypes.size == 1) 0 else -1) }
    // The label mirrors selectIndex: the single type's desc, or an empty string when there are
    // several types or that desc is null.
    var userType by rememberSaveable { mutableStateOf(userTypes.takeIf { it.size == 1 }?.get(0)?.desc ?: "") }

    Box(
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            modifier = AppModifiers.page,
        ) {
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
                    // Focus is cleared first and the dialog opens 200 ms later, through the flag
                    // that the dialog block at the end reads.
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
            // visualTransformation follows isPasswordVisible, and PasswordField receives both
            // states, so the trailing icon can flip what the field shows.
            InputField(
                password,
                modifier = rowModifier,
                textModifier = inputModifier,
                placeholder = hintText(2131755225),
                textStyle = FieldStyles.input,
                visualTransformation = passwordTransformation(isPasswordVisible.value),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                trailingIcon = { PasswordField(password, isPasswordVisible) },
            )

            // Enabled by a non-empty password alone. A missing user type is caught inside onClick,
            // which shows a toast instead of logging in.
            Button(
                onClick = {
                    if (selectIndex.value >= 0) {
                        with(loginViewModel) {
                            // selectIndex is at least 0 here, and it only comes from the initial
                            // single-type case or the dialog, so it indexes into userTypes.
                            viewModelScope.launch { phoneLogin(phoneNumber, password.value, userTypes[selectIndex.value]) }
                        }
                    } else {
                        showToastRes(2131755279)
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
                    modifier = Modifier.clickable { nowContext.openForgetPwd(true) },
                    color = ColorPalette.linkText,
                    fontSize = 14.sp
                )
            }
        }

        Image(
            painterResource(2131231032),
            null,
            Modifier.padding(start = 12.dp, top = 6.dp).width(32.dp).height(32.dp).clickable { navController.popBackStack() },
            alignment = Alignment.TopStart,
        )

        if (isOpen.value) {
            // The dialog writes selectIndex itself. The callback closes it and either copies the
            // chosen desc into the label or shows a toast when no type is chosen.
            showUserTypeDialog(userTypes, isOpen, selectIndex) {
                isOpen.value = false
                if (selectIndex.value >= 0) {
                    userType = userTypes[selectIndex.value].desc ?: ""
                } else {
                    showToastRes(2131755279)
                }
            }
        }

        // On first composition, open the type picker when there is more than one user type.
        if (!isLastest) {
            runDelayed(500L) {
                // With one type the picker stays closed because index 0 is already set, and with
                // two or more it opens by itself.
                isOpen.value = userTypes.size > 1
                isLastest = true
            }
        }
    }
}
