/*
 * A no-argument callback that sets the given Boolean state to true whenever it is invoked.
 */
package app.login

import androidx.compose.runtime.MutableState

class EnableFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
