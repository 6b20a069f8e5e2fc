/*
 * Creates a new MutableState holding an empty string each time it is invoked.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EmptyStringStateFactoryA : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
