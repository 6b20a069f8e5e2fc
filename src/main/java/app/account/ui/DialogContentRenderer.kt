/*
 * Composable that forwards the title and visibility states to PasswordField, so the caller and
 * PasswordField read and write the same state objects.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.input.PasswordField

@Composable
fun DialogContentRenderer(
    titleState: MutableState<String>,
    visibleState: MutableState<Boolean>
) {
    PasswordField(titleState, visibleState)
}
