/*
 * A composable wrapper that renders passwordField for the state held as phone, together with the
 * shared enabled flag.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.passwordField

class ResetPwdPanelContent(private val phone: MutableState<String>, private val enabled: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        passwordField(phone, enabled)
    }
}
