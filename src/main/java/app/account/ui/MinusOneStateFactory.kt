/*
 * Creates a fresh Compose Int state starting at -1 on every call.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object MinusOneStateFactory : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(-1)
    }
}
