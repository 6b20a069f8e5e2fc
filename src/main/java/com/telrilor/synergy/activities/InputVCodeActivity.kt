/*
 * Hosts a verification-code entry screen backed by a ResetPwdViewModel. onCreate registers the
 * activity with EventBus, copies three intent extras into the view model, closes the screen when
 * areaCode is empty, and invokes a ResendVCodeAction at once. onDestroy undoes the registration.
 * The Compose content reads viewModel.phoneText, canResend and countdownText on each composition
 * to decide what is shown and enabled. The activity finishes when a RESET_PWD_SUCCESS event
 * reaches onEvent.
 */
package com.telrilor.synergy.activities

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import app.viewmodel.ResetPwdViewModel
import app.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.event.BaseEvent
import app.event.EventType
import ui.helper.showToastText
import theme.AppModifiers
import app.account.ui.ResendVCodeAction
import app.account.ui.SendVCodeAction
import app.account.ui.ShowOfflineContactToast
import app.ui.input.InputField
import app.ui.input.textContent as hintText
import theme.ColorPalette
import theme.FieldStyles

class InputVCodeActivity : BaseActivity<ResetPwdViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets onEvent receive posts; it is paired with the unregister in
        // onDestroy so the bus does not keep a finished activity.
        EventBus.getDefault().register(this)

        // A null intent and a missing extra both give false or an empty string, so these fields
        // are never null.
        viewModel.register = intent?.getBooleanExtra("isPhoneMode", false) ?: false
        viewModel.phone = intent?.getStringExtra("type") ?: ""
        viewModel.areaCode = intent?.getStringExtra("phoneOrAccount") ?: ""

        // areaCode is the value passed to VerifyCodeScreen as phoneOrAccount, so an empty one
        // would leave nothing to show in the prompt text.
        if (viewModel.areaCode.isEmpty()) {
            showToastText("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a")
            finish()
        }

        // The action is built and invoked immediately, so a code request is made on every
        // onCreate, including when Android recreates the activity.
        ResendVCodeAction(this)()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the EventBus registration would outlive the activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers on the UI thread, so finish() can be called directly; every other event
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) {
        when (event.eventType) {
            EventType.RESET_PWD_SUCCESS -> finish()
            else -> {}
        }
    }

    /**
     * The screen is given areaCode, which was read from the "phoneOrAccount" extra.
     */
    override val content: @Composable () -> Unit = {
        VerifyCodeScreen(viewModel.areaCode)
    }

    /**
     * Each access builds a new ViewModelLazy, but all of them resolve through this activity's
     * ViewModelStore, so they return the same ResetPwdViewModel.
     */
    override val viewModelLazy: Lazy<ResetPwdViewModel>
        get() {
            val factoryProducer = ViewModelFactoryProvider(this)
            return ViewModelLazy(ResetPwdViewModel::class, ViewModelStoreProvider(this), factoryProducer)
        }

    @Composable
    internal fun VerifyCodeScreen(phoneOrAccount: String) {
        Column(modifier = AppModifiers.page) {
            Text(
                text = stringResource(2131755114),
                modifier = Modifier.padding(top = 70.dp, bottom = 16.dp),
                color = ColorPalette.title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // The register flag picks one of two format strings, and phoneOrAccount fills its
            // argument.
            Text(text = stringResource(if (viewModel.register) 2131755096 else 2131755097, phoneOrAccount))
            // The field reads and writes viewModel.phoneText, which also controls whether the
            // confirm button is enabled; the keyboard is numeric.
            InputField(
                viewModel.phoneText,
                placeholder = hintText(2131755287, TextStyle(color = ColorPalette.hint, fontSize = 16.sp)),
                // Bordered input box: outer background acts as a 1dp border around the white field
                modifier = Modifier
                    .padding(top = 23.dp, bottom = 19.dp)
                    .height(46.dp)
                    .background(ColorPalette.inputBorder, RoundedCornerShape(4.dp))
                    .padding(1.dp)
                    .background(Color.White, RoundedCornerShape(4.dp))
                    .padding(start = 12.dp, end = 12.dp),
                textStyle = FieldStyles.input,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // Captured during composition because ShowOfflineContactToast takes a Context and is
            // not itself a composable.
            val context = LocalContext.current
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131755054),
                    modifier = Modifier.clickable(onClick = ShowOfflineContactToast(context, this@InputVCodeActivity)),
                    color = ColorPalette.link,
                    fontSize = 16.sp
                )
                // Vertical separator between the two actions
                Spacer(
                    modifier = Modifier
                        .padding(start = 5.dp, end = 5.dp)
                        .height(16.dp)
                        .width(1.dp)
                        .background(Color(0xFFBEBEBE))
                )
                // While canResend is false, a grey countdown label with no click handler replaces
                // the resend link, so a new request cannot be made.
                if (viewModel.canResend.value) {
                    Text(
                        text = stringResource(2131755251),
                        modifier = Modifier.clickable(onClick = ResendVCodeAction(this@InputVCodeActivity)),
                        color = ColorPalette.link,
                        fontSize = 16.sp
                    )
                } else {
                    Text(
                        text = viewModel.countdownText.value,
                        color = Color(0xFFBEBEBE),
                        fontSize = 16.sp
                    )
                }
            }
            // Enabled only when phoneText is non-empty: "" keeps it disabled, and "1" enables it.
            Button(
                shape = RoundedCornerShape(4.dp),
                enabled = viewModel.phoneText.value.isNotEmpty(),
                colors = ButtonDefaults.buttonColors(disabledBackgroundColor = ColorPalette.buttonDisabled),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = SendVCodeAction(this@InputVCodeActivity)
            ) {
                // This is the platform's own "OK" string, not an app resource.
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}
