/*
 * Click callback that flips a shared Boolean state each time it is invoked.
 */
package app.home

import androidx.compose.runtime.MutableState

class ExpandToggle(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
