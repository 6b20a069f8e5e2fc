/*
 * A ClickableSpan that forwards each tap to a Kotlin callback and ignores the tapped View.
 */
package app.account.ui

import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
