/*
 * Every invocation returns a separate MutableState that starts as an empty string.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EmptyStringStateFactoryB : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
