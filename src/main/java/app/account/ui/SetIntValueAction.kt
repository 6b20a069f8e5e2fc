/*
 * Callback that writes its fixed value into the given Int state.
 */
package app.account.ui

import androidx.compose.runtime.MutableState

class SetIntValueAction(
    val state: MutableState<Int>,
    val value: Int
) : Function0<Unit> {
    override fun invoke() {
        state.value = value
    }
}
