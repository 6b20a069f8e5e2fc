/*
 * Applies a choice from a list dialog to the fragment's register according to the title type, then
 * refreshes the fragment's adapter with the register.
 */
package register

import android.content.DialogInterface
import com.telrilor.synergy.models.register.Kind
import com.telrilor.synergy.models.register.RegisterBasicTitle

class KindCapitalDialogListener(
    private val items: List<String?>,
    private val titleType: RegisterBasicTitle,
    private val fragment: RegisterFragment2
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val selectedItem = items[i]
        when (titleType) {
            // A choice that matches no Kind value sets kind to null.
            RegisterBasicTitle.TITLE_PROPERTY -> fragment.register.kind =
                Kind.values().firstOrNull { it.value == selectedItem }

            RegisterBasicTitle.TITLE_CAPITAL -> {
                // Throws if the chosen entry is null.
                fragment.register.currency = selectedItem!!
            }

            else -> {
            }
        }
        fragment.adapter.update(fragment.register)
    }
}
