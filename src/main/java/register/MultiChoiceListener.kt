/*
 * Keeps the fragment's productCategorySelected flags in step with the product-type dialog's
 * checkboxes, using the clicked row index.
 */
package register

import android.content.DialogInterface

class MultiChoiceListener(private val fragment: RegisterFragment2) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        //复选产品类型
        if (isChecked) {
            fragment.productCategorySelected[which] = true
        }
        if (!isChecked) {
            fragment.productCategorySelected[which] = false
        }
    }
}
