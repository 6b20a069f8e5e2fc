/*
 * Text-change handler that stores the new value and enables submit only when the account field,
 * the code field and this field are all non-empty.
 */
package app.account.ui

import androidx.compose.runtime.MutableState

class ValidateFormInput(
    private val text: MutableState<String>,
    private val submitEnabled: MutableState<Boolean>,
    private val accountField: MutableState<String>,
    private val codeField: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        text.value = value
        // text.value is read after it is written, so the new value counts; for example, clearing
        // this field disables submit.
        submitEnabled.value =
            accountField.value.isNotEmpty() && codeField.value.isNotEmpty() && text.value.isNotEmpty()
    }
}
