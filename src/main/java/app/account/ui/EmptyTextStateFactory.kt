/*
 * Supplies a new MutableState that starts as an empty string; every invocation creates its own
 * instance.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptyTextStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        val state = mutableStateOf("")
        return state
    }
}
