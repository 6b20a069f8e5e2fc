/*
 * Renders a numeric-entry screen whose heading, placeholder and submit action all switch on the
 * view model's loading flag. The input field and its clear button are both bound to
 * viewModel.selectedName, and that value also decides whether the submit button is enabled. On
 * click, the button sets viewModel.loadingEvent to LoadingEvent(true) and launches one of two
 * loaders in viewModelScope with the entered text: loadProductTypesCoroutine when loading is true,
 * loadTypeCoroutine otherwise. The button label comes from ButtonPreviews.buttonContent.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.viewmodel2.BaseViewModel.LoadingEvent
import theme.AppModifiers
import app.ui.input.ClearButton
import app.ui.input.InputField
import app.ui.input.textContent as inputLabel
import theme.AppColors
import theme.FieldStyles
import app.viewmodel.loadProductTypesCoroutine
import app.viewmodel.loadTypeCoroutine
import com.telrilor.synergy.R
import app.viewmodel.UserTypeViewModel

/**
 * Called with no argument, viewModel() fetches or creates the instance from the nearest
 * ViewModelStoreOwner, so it outlives recomposition.
 */
@Composable
fun SearchScreen(viewModel: UserTypeViewModel = viewModel()) {
    // Reading the loading state during composition means a change to it recomposes the screen and
    // swaps both label resources.
    val loading by viewModel.loading

    Column(
        modifier = AppModifiers.screen,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(
                id = if (loading)
                    R.string.rCurrentPin else R.string.rPreviousPin
            ),
            color = AppColors.amberLight,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(
                top = 70.dp,
                bottom = 16.dp
            ),
        )

        // Modifier order matters here: the field colour fills the whole box, the bottom padding
        // insets the later layers by 1dp, and the white background covers the 70dp inner area. The
        // result is a 1dp line of field colour under a field 71dp tall.
        InputField(
            viewModel.selectedName,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.fieldBackground)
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
            placeholder = inputLabel(
                if (loading) R.string.rCurrentPin else R.string.rPreviousPin,
                TextStyle(color = AppColors.labelColor, fontSize = 20.sp)
            ),
            trailingIcon = {
                if (viewModel.selectedName.value.isNotEmpty()) {
                    // Shown only while there is text to clear.
                    ClearButton(viewModel.selectedName)
                }
            }
        )

        // Enabled only for non-empty input, so the click handler never sees an empty name.
        Button(
            onClick = {
                val name = viewModel.selectedName.value
                if (viewModel.loading.value) {
                    // loading.value is read at click time, not from the composed value. Each
                    // branch sets loadingEvent before calling launch.
                    viewModel.loadingEvent.value = LoadingEvent(true)
                    with(viewModel) {
                        // viewModelScope ties the job to the view model. It is cancelled when the
                        // view model is cleared, not when this composable leaves the screen.
                        viewModelScope.launch { loadProductTypesCoroutine(name) }
                    }
                } else {
                    viewModel.loadingEvent.value = LoadingEvent(true)
                    with(viewModel) {
                        viewModelScope.launch { loadTypeCoroutine(name) }
                    }
                }
            },
            modifier = Modifier
                .padding(top = 73.dp)
                .fillMaxWidth()
                .height(48.dp),
            enabled = viewModel.selectedName.value.isNotEmpty(),
            shape = RoundedCornerShape(4),
            colors = ButtonDefaults.buttonColors(disabledBackgroundColor = AppColors.disabledButton),
            content = ButtonPreviews.buttonContent
        )
    }
}
