/*
 * Adapts two list snapshots and two caller-supplied comparison lambdas to DiffUtil, so DiffUtil
 * can work out what changed between the old list and the new list.
 */
package com.telrilor.library.widgets.recyclerview

import androidx.recyclerview.widget.DiffUtil

class ComDiffCallback<T>(
        private val oldList: List<T>,
        private val newList: List<T>,
        private val _areItemsTheSame: (T, T) -> Boolean,
        private val _areContentsTheSame: (T, T) -> Boolean
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * The two positions index different lists, so whether items match is decided only by the
     * caller's lambda and never by position.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return _areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return _areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }
}
