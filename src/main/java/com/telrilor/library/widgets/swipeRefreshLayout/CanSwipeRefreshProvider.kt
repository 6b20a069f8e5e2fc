/*
 * Supplies the value SwipeRefreshLayoutEx returns from canChildScrollUp.
 */
package com.telrilor.library.widgets.swipeRefreshLayout

interface CanSwipeRefreshProvider {
    fun canSwipeRefresh(): Boolean
}
