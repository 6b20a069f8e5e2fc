/*
 * Exposes a ViewGroup's children as a Sequence, and each iteration starts again from the first
 * child.
 */
package app.view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
  get() = object : Sequence<View> {
    override fun iterator(): Iterator<View> = ChildViewIterator(this@children)
  }
