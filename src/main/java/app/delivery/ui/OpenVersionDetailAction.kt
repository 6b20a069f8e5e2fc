/*
 * A click handler that opens VersionDetailActivity with the whole VersionHistory passed as the
 * "data" extra. It does nothing while the fragment is detached.
 */
package app.delivery.ui

import android.view.View
import com.telrilor.storedeliverydriver.activities.VersionDetailActivity
import com.telrilor.storedeliverydriver.models.VersionHistory
import android.content.Intent

class OpenVersionDetailAction(
    private val owner: VersionCheckFragment,
    private val history: VersionHistory,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = owner.context
        val history = history
        context?.let {
            Intent(it, VersionDetailActivity::class.java).apply {
                // VersionHistory must be a type that putExtra accepts, such as Parcelable or
                // Serializable.
                putExtra("data", history)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
