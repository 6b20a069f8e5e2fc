/*
 * Walks a ViewGroup's children by index and rereads childCount on every hasNext check.
 */
package app.view

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(val group : ViewGroup) : MutableIterator<View> {
  private var index: Int = 0

  override fun hasNext(): Boolean {
    return index < group.childCount
  }

  override fun next(): View {
    return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
  }

  override fun remove() {
    // Moves the index back so that the child that shifts into the removed slot comes next.
    group.removeViewAt(--index)
  }
}
