/*
 * Provides small Compose pieces: mapView and carTypeView embed Android views through AndroidView,
 * and the rest are plain composables. The password helpers share state that the caller owns.
 * clearButton empties the text state, visibilityToggle flips the boolean state, and
 * passwordTransformation maps that boolean to the VisualTransformation a text field uses. Because
 * the caller holds both states, each write here recomposes whatever reads them.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import ui.helper.CarTypeClickListener
import app.widgets.CarNumberInputView
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.widgets.CarTypeView
import theme.ColorPalette

@Composable
fun mapView(activity: Activity?, modifier: Modifier = Modifier) {
    // The factory lambda builds the view when it is first created, so the activity is bound only
    // then. With no update block, a later change of activity is not applied.
    AndroidView({ context: Context ->
        val apply = CarNumberInputView(context)
        if (activity != null) {
            apply.bindActivity(activity)
        }
        apply
    }, modifier)
}

@Composable
fun carTypeView(activity: Activity?, modifier: Modifier = Modifier) {
    AndroidView({ context: Context ->
        val apply = CarTypeView(context)
        if (activity != null) {
            // Clicks on the binding's root go to the listener. With a null activity the view still
            // shows but has no click handling.
            val clickListener = CarTypeClickListener(apply, activity)
            apply.binding.root.setOnClickListener(clickListener)
        }
        apply
    }, modifier)
}

@Composable
fun divider() {
    // A full-width spacer 1dp high with a light gray background draws a horizontal rule.
    Spacer(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFF5F5F5)))
}

@Composable
fun clearButton(text: MutableState<String>) {
    val painter = painterResource(R.drawable.icon_plan_delete)
    // Keyed on text, the lambda is kept across recompositions and rebuilt only when a different
    // state object is passed.
    val onClick = remember(text) {
        { text.value = "" }
    }
    Image(painter, null, Modifier.clickable(onClick = onClick))
}

@Composable
fun passwordField(text: MutableState<String>, pwdVisible: MutableState<Boolean>) {
    Row {
        // The clear button is only shown while there is text to clear
        if (text.value.length > 0) {
            clearButton(text)
            Spacer(Modifier.width(5.dp))
        }
        visibilityToggle(pwdVisible)
    }
}

@Composable
fun requiredLabel(label: String, required: Boolean = true) {
    Row(Modifier.padding(bottom = 8.dp)) {
        Text(label, color = ColorPalette.tealMuted, fontSize = 14.sp)
        if (required) {
            // required defaults to true, so callers pass false to drop the asterisk.
            Text("*", color = ColorPalette.amberLight, fontSize = 14.sp, fontWeight = FontWeight.W500)
        }
    }
}

@Composable
fun visibilityToggle(pwdVisible: MutableState<Boolean>) {
    val value: Boolean = pwdVisible.value
    val painter = painterResource(if (value) R.drawable.icon_line_show else R.drawable.attention_forbid)
    // value is a key because the lambda captures it. If value is false, the lambda writes true. On
    // the next recomposition value is true, so a new lambda is built that writes false.
    val onClick = remember(pwdVisible, value) {
        { pwdVisible.value = !value }
    }
    Image(painter, null, Modifier.clickable(onClick = onClick))
}

// Shows the password as plain text when visible, masked otherwise
fun passwordTransformation(visible: Boolean): VisualTransformation {
    val visualTransformation: VisualTransformation
    if (visible) {
        visualTransformation = VisualTransformation.None
    } else {
        visualTransformation = PasswordVisualTransformation()
    }
    return visualTransformation
}
