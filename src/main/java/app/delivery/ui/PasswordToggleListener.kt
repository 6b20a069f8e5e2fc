package app.delivery.ui

import android.text.Editable
import android.text.InputType
import android.widget.CompoundButton
import android.widget.EditText

/**
 * Shared CompoundButton.OnCheckedChangeListener: either switches the tab of a
 * HomeFragment when its button gets checked, or shows/hides the password of an EditText.
 */
class PasswordToggleListener : CompoundButton.OnCheckedChangeListener {

    /**
     * Chooses which branch onCheckedChanged takes; target's type must match it or the cast there
     * throws.
     */
    private val kind: Int
    private val target: Any

    // Show/hide password toggle for an EditText.
    constructor(edit: EditText) {
        kind = KIND_PASSWORD
        target = edit
    }

    /**
     * kind should be one of the KIND_TAB constants; any other value falls into the password branch
     * and fails the EditText cast.
     */
    constructor(fragment: HomeFragment, kind: Int) {
        this.kind = kind
        target = fragment
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            KIND_TAB_TRADING -> {
                // Tab switches happen only on check, so the button being unchecked when another
                // takes over does nothing.
                if (isChecked) (target as HomeFragment).setCurrentTab(0)
            }
            KIND_TAB_COMPLETE -> {
                if (isChecked) (target as HomeFragment).setCurrentTab(1)
            }
            KIND_TAB_OTHER -> {
                if (isChecked) (target as HomeFragment).setCurrentTab(2)
            }
            else -> { // KIND_PASSWORD
                val edit = target as EditText
                // Changing inputType resets the cursor, so the selection is moved back to the end
                // below.
                edit.inputType = if (isChecked) showPwd else hidePwd
                // keep the cursor at end.
                val pos: Editable = edit.text
                val text = pos.toString()
                // With empty text the cursor goes to 0.
                edit.setSelection(text.length)
            }
        }
    }

    companion object {
        private const val KIND_TAB_TRADING = 0
        private const val KIND_TAB_COMPLETE = 1
        private const val KIND_TAB_OTHER = 2
        private const val KIND_PASSWORD = 3

        // Checked: plain text (1); unchecked: masked password (129).
        private val showPwd = InputType.TYPE_CLASS_TEXT
        private val hidePwd = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
