package app.home

import android.content.Context
import androidx.compose.runtime.MutableState
import app.synergy.WebPageOpener
import com.telrilor.synergy.models.home.Todo

class TodoLinkClick(
	private val context: Context,
	private val todoList: MutableState<List<Todo>>,
	private val index: Int
) : () -> Unit {
	
	/**
	 * The index is read against the list at tap time; a shorter list by then throws
	 * IndexOutOfBoundsException.
	 */
	override fun invoke() {
		WebPageOpener.open(context, todoList.value[index].linkForApp)
	}
	
}
