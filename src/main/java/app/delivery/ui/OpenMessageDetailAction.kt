/*
 * A click handler that opens MessageDetailActivity for one message and passes the message id as
 * the "id" extra. If the owning fragment is no longer attached and its context is null, it does
 * nothing.
 */
package app.delivery.ui

import android.content.Intent
import android.view.View
import com.telrilor.storedeliverydriver.activities.MessageDetailActivity
import com.telrilor.storedeliverydriver.models.Message

class OpenMessageDetailAction(
    private val owner: MessageListFragment,
    private val message: Message
) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = owner.context
        val id = message.id
        context?.let {
            Intent(it, MessageDetailActivity::class.java).apply {
                putExtra("id", id)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
