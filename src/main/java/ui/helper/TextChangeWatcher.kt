/*
 * Adapts TextWatcher to optional lambdas. Each callback forwards its arguments unchanged to the
 * matching function property and does nothing while that property is null. The after-change lambda
 * can be set through the constructor, and the class is open for subclassing.
 */
package ui.helper

import android.text.Editable
import android.text.TextWatcher

open class TextChangeWatcher(
        var afterTextChangedAction: ((Editable?) -> Unit)? = null
) : TextWatcher {
    var onTextChangedAction: ((CharSequence?, Start: Int, Before: Int, Count: Int) -> Unit)? = null
    var beforeTextChangedAction: ((CharSequence?, Start: Int, count: Int, after: Int) -> Unit)? = null
    override fun afterTextChanged(p0: Editable?) {
        afterTextChangedAction?.invoke(p0)
    }

    override fun beforeTextChanged(p0: CharSequence?, Start: Int, count: Int, after: Int) {
        beforeTextChangedAction?.invoke(p0, Start, count, after)
    }

    override fun onTextChanged(p0: CharSequence?, Start: Int, Before: Int, Count: Int) {
        onTextChangedAction?.invoke(p0, Start, Before, Count)
    }
}
