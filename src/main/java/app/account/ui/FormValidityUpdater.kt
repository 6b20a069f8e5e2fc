/*
 * Text-change callback that stores the new text in textState and sets validState to true only when
 * it and both secondState and thirdState are non-empty.
 */
package app.account.ui

import androidx.compose.runtime.MutableState

class FormValidityUpdater(
    val textState: MutableState<String>,
    val validState: MutableState<Boolean>,
    val secondState: MutableState<String>,
    val thirdState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        textState.value = p1
        validState.value =
            secondState.value.isNotEmpty() && textState.value.isNotEmpty() && thirdState.value.isNotEmpty()
    }
}
