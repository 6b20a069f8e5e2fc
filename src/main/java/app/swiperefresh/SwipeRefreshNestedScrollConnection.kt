/*
 * Routes nested scroll and fling events from a lazy list into pull-to-refresh and load-more.
 * Overscroll at the top moves the drag and indicator offsets at half speed, and an upward drag
 * while pulled shrinks the indicator before the list scrolls. When a fling ends, the indicator
 * either parks at triggerDistance and starts a refresh, or slides back to zero. Reaching the end
 * of the list starts load-more, guarded by the refreshing, hasMore and loading flags.
 */
package app.swiperefresh

import androidx.compose.animation.core.animate
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class SwipeRefreshNestedScrollConnection (
    private val swipeRefreshState: SwipeRefreshState,
    private val lazyListState: LazyListState,
    private val topIndicator: SwipeRefreshLayout2,
    private val loadMoreState: BottomIndicatorHost?,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
):NestedScrollConnection {

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val dragOffset = swipeRefreshState.getDragOffset()
        // A non-positive drag offset means no pull is in progress, so the fling is left
        // unconsumed.
        return if (dragOffset <= Offset.Zero) {
            swipeRefreshState.setAnimating(false)
            Velocity.Zero
        } else if(swipeRefreshState.getIndicatorOffset() >= swipeRefreshState.triggerDistance){
            swipeRefreshState.setAnimating(false)
            swipeRefreshState.setRefreshing(true)
            topIndicator._isRefreshing.value = true
            onRefresh()
            animateIndicatorTo(swipeRefreshState.triggerDistance)
            available
        } else {
            animateIndicatorTo(Offset.Zero)
            swipeRefreshState.setAnimating(false)
            available
        }
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return if (source == NestedScrollSource.Drag) {
            // An upward drag while pulled shrinks the indicator at half speed, clamped at zero.
            // All of the drag is consumed so the list stays still; for example, an indicator at 50
            // with 40px up moves to 30.
            if (available < Offset.Zero && swipeRefreshState.getDragOffset() > Offset.Zero) {
                val newOffset = swipeRefreshState.getIndicatorOffset() + available / 2f
                swipeRefreshState.updateOffsets(
                    if (newOffset > Offset.Zero) newOffset else Offset.Zero
                )
                available
            } else {
                Offset.Zero
            }
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Taking the whole fling while pulled keeps the list from flinging under the open header.
        return if (swipeRefreshState.getDragOffset() > Offset.Zero) {
            available
        } else {
            Velocity.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Running total of list scroll, whose sign the other callbacks use to tell whether a pull
        // is in progress.
        swipeRefreshState.setDragOffset(swipeRefreshState.getDragOffset() + consumed)
        // Leftover drag past the top moves the indicator at half speed, for example 40px of
        // overscroll moves it 20px; crossing triggerDistance toggles the release hint. Leftover
        // downward drag means the list is at its top even when the float sum above ends a little
        // below zero.
        if (source == NestedScrollSource.Drag && (swipeRefreshState.getDragOffset() >= Offset.Zero || available > Offset.Zero)) {
            swipeRefreshState.setDragOffset(swipeRefreshState.getDragOffset() + available / 2f)
            swipeRefreshState.indicatorOffset.value = swipeRefreshState.getIndicatorOffset() + available / 2f
            if (swipeRefreshState.getIndicatorOffset() < swipeRefreshState.triggerDistance) {
                swipeRefreshState.setAnimating(false)
            } else if (swipeRefreshState.getIndicatorOffset() >= swipeRefreshState.triggerDistance) {
                swipeRefreshState.setAnimating(true)
            }
            return available
        }
        // The load-more checks are reached only when the top-overscroll branch did not return, and
        // never during a refresh.
        if(swipeRefreshState.isRefreshing.value){
            return Offset.Zero
        }
        if  (loadMoreState!=null&&!loadMoreState.hasMore) {
            loadMoreState._isLoading.value = false
            return Offset.Zero
        }
        // No second load-more while the last one is still loading.
        if (loadMoreState?._isLoading?.value == true) {
            return Offset.Zero
        }

        // 获取最后一个可见的item
        val lastVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.last()
        // Reaching the bottom indicator item or the final list item starts load-more.
        if (lastVisibleItem.key==loadMoreState?.indicatorKey) {
            // Setting the loading flag after onLoadMore lets the check above block repeat calls;
            // the plain last-item branch sets no flag.
            swipeRefreshState.setDragging(true)
            onLoadMore()
            loadMoreState!!._isLoading.value = true
        } else if (lastVisibleItem.index == lazyListState.layoutInfo.totalItemsCount - 1) {
            swipeRefreshState.setDragging(true)
            onLoadMore()
        }
        return Offset.Zero
    }

    /**
     * Animates from the current indicator y to the target y, writing each frame through
     * updateOffsets with x fixed at 0. It suspends until done, so the caller's later steps wait.
     */
    private suspend fun animateIndicatorTo(offset: Offset) {
        animate(
            initialValue = swipeRefreshState.getIndicatorOffset().y,
            targetValue = offset.y
        ) { value, _ ->
            swipeRefreshState.updateOffsets(Offset(0f, value))
        }
    }

}
