/*
 * Stores the new mobile text and sets enabled only when both mobile and code are non-empty; for
 * example, mobile "1" with an empty code stays disabled.
 */
package app.account.ui

import androidx.compose.runtime.MutableState

class PhoneAndCodeChangeListener(private val mobile: MutableState<String>, private val enabled: MutableState<Boolean>, private val code: MutableState<String>) : (String) -> Unit {
    override fun invoke(s: String) {
        mobile.value = s
        enabled.value = mobile.value.length > 0 && code.value.length > 0
    }
}
