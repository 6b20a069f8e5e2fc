/*
 * Text-change handler for the mobile field: it stores the new text and enables confirm only when
 * both the mobile and code values are non-empty.
 */
package app.account.ui

import androidx.compose.runtime.MutableState

class ConfirmEnabledChangeHandler(private val mobile: MutableState<String>, private val enabled: MutableState<Boolean>, private val code: MutableState<String>) : (String) -> Unit {
    override fun invoke(s: String) {
        mobile.value = s
        enabled.value = code.value.length > 0 && mobile.value.length > 0
    }
}
