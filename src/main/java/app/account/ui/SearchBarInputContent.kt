/*
 * Composable wrapper that renders PasswordField with its privately held text state and enabled
 * flag state.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.input.PasswordField

class SearchBarInputContent(
    private val inputState: MutableState<String>,
    private val enabledState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        PasswordField(inputState, enabledState)
    }
}
