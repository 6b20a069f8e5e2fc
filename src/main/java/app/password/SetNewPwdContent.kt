/*
 * Holds the screen as a composable lambda that only calls showChangePassword.
 */
package app.password

import androidx.compose.runtime.Composable

/**
 * The set-new-password screen's content; it is shown without a view model.
 */
object SetNewPwdContent {
    val content: @Composable () -> Unit = { showChangePassword() }
}
