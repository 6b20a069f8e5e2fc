/*
 * Compose text-input pieces. InputField lays out, in one Row, an optional leading slot, a weighted
 * box with a placeholder under a BasicTextField, and an optional trailing slot. The text lives in
 * a caller-owned MutableState<String>, which the field either writes directly or passes to a
 * caller callback. ClearButton and PasswordVisibilityToggle change caller-owned states on click,
 * and PasswordField puts them side by side. textContent turns a string resource into a composable
 * lambda that fits the slot parameters.
 */
package app.ui.input

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lee.vioson.composecommon.R
import theme.ColorPalette

@Composable
fun InputField(inputTxt: MutableState<String>,
               modifier: Modifier = Modifier,
               onValueChange: ((String) -> Unit)? = null,
               rowModifier: Modifier = Modifier,
               textModifier: Modifier = Modifier,
               enabled: Boolean = true,
               readOnly: Boolean = false,
               textStyle: TextStyle = TextStyle.Default,
               keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
               keyboardActions: KeyboardActions = KeyboardActions.Default,
               singleLine: Boolean = true,
               maxLines: Int = Int.MAX_VALUE,
               visualTransformation: VisualTransformation = VisualTransformation.None,
               onTextLayout: (TextLayoutResult) -> Unit = {},
               interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
               cursorBrush: Brush = SolidColor(ColorPalette.amberLight),
               placeholder: (@Composable () -> Unit)? = null,
               leadingIcon: (@Composable () -> Unit)? = null,
               trailingIcon: (@Composable () -> Unit)? = null) {
    // Read at each composition, so the placeholder shows only while the state's current text is
    // empty; once the state holds "a", the next composition drops the placeholder.
    var isEmpty = inputTxt.value.isEmpty()
    Row(
        modifier = modifier,
    ) {
        // With no values to provide, this just runs the slot; a null slot becomes an empty lambda
        // and draws nothing.
        CompositionLocalProvider(content = leadingIcon ?: {})
        // Weight 1 gives the box all the row width left after both icon slots are measured.
        Box(modifier = rowModifier.weight(1f)) {
            if (isEmpty) {
                // Drawn first, so the text field placed after it in the Box sits on top of it.
                CompositionLocalProvider(content = placeholder ?: {})
            }
            // The field always shows inputTxt.value, so a supplied onValueChange must write the
            // new text back into inputTxt, or the edits will not appear.
            BasicTextField(value = inputTxt.value,
                onValueChange = {
                    isEmpty = it.isEmpty()
                    // Without a callback the field writes straight into the state
                    if (onValueChange == null) inputTxt.value = it else onValueChange(it)
                },
                modifier = textModifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                onTextLayout = onTextLayout,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush)
        }
        CompositionLocalProvider(content = trailingIcon ?: {})
    }
}

@Composable
fun ClearButton(text: MutableState<String>) {
    // A click empties the shared text state; the image has no content description.
    Image(painterResource(R.drawable.icon_plan_delete), null, Modifier.clickable { text.value = "" })
}

@Composable
fun PasswordVisibilityToggle(pwdVisible: MutableState<Boolean>) {
    // The icon follows the current value and a click stores its negation, so each tap switches
    // between the open and closed icons.
    val visible = pwdVisible.value
    Image(
        painterResource(if (visible) R.drawable.icon_pwd_open else R.drawable.icon_pwd_close),
        null,
        Modifier.clickable { pwdVisible.value = !visible }
    )
}

@Composable
fun PasswordField(text: MutableState<String>, pwdVisible: MutableState<Boolean>) {
    Row(
        modifier = Modifier
    ) {
        // The clear button and its 5 dp gap appear only while there is text to clear, so the
        // toggle stays at the end of the row.
        if (text.value.isNotEmpty()) {
            ClearButton(text)
            Spacer(modifier = Modifier.width(5.dp))
        }
        PasswordVisibilityToggle(pwdVisible)
    }
}

/**
 * Returns a lambda instead of drawing text, so it can be passed as a placeholder or icon slot; the
 * string is resolved when that lambda is composed.
 */
@Composable
fun textContent(@StringRes resId: Int,
                style: TextStyle = TextStyle(color = Color(0xFF999999), fontSize = 14.sp, fontWeight = FontWeight.Medium),
                modifier: Modifier = Modifier): @Composable (() -> Unit) = {
    Text(stringResource(resId), modifier, style = style)
}
