/*
 * A composable wrapper that renders passwordField bound to the confirmPwd state and the shared
 * enabled flag.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.passwordField

class ResetPwdFieldsContent(private val confirmPwd: MutableState<String>, private val enabled: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        passwordField(confirmPwd, enabled)
    }
}
