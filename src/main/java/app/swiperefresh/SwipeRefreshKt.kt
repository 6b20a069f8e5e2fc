/*
 * Composable that puts a LazyColumn and a top refresh indicator in a Box and forwards nested
 * scrolls from the list to a SwipeRefreshNestedScrollConnection. That connection is built with the
 * shared SwipeRefreshState, the list state, the indicator layout, the optional bottom host and
 * both callbacks. The list and the indicator are both positioned from the state's indicator
 * offset, so one offset moves them together. When isRefreshing turns false, an effect animates
 * that offset back to zero and then clears the indicator's own refreshing flag.
 */
package app.swiperefresh

import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun SwipeRefresh(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit = {},
    lazyListState: LazyListState = rememberLazyListState(),
    swipeRefreshState: SwipeRefreshState,
    backgroundColor: Color = Color.Gray,
    layout: SwipeRefreshLayout2? = null,
    indicatorHost: BottomIndicatorHost? = null,
    content: LazyListScope.() -> Unit
) {
    // remember has no keys, so only the layout passed on the first composition is used; a
    // different layout passed later is ignored.
    val indicatorLayout = remember { layout ?: SwipeRefreshLayout2(composable = RefreshIndicatorHolder.indicatorContent) }
    val rememberedIndicatorHost = remember { indicatorHost }
    // Also keyless: the connection keeps the state, list state and callbacks from the first
    // composition, so new onRefresh or onLoadMore lambdas passed later never reach it.
    val nestedScrollConnection = remember {
        SwipeRefreshNestedScrollConnection(
            swipeRefreshState = swipeRefreshState,
            lazyListState = lazyListState,
            topIndicator = indicatorLayout,
            loadMoreState = indicatorHost,
            onRefresh = onRefresh,
            onLoadMore = onLoadMore
        )
    }
    // Once refreshing stops, animate the indicator back to its resting position
    LaunchedEffect(swipeRefreshState.isRefreshing.value) {
        if (!swipeRefreshState.isRefreshing.value) {
            val startOffset = swipeRefreshState.getIndicatorOffset()
            val endOffset = Offset.Zero
            // animate suspends until it finishes. With an offset y of 120 it writes values running
            // from 120 down to 0 into both offsets each frame, and only after that does the next
            // line run.
            animate(
                initialValue = startOffset.y,
                targetValue = endOffset.y
            ) { value, _ ->
                swipeRefreshState.updateOffsets(Offset(0f, value))
            }
            // Because this runs after the slide-back, the indicator keeps showing its refreshing
            // content until the list has returned to the top.
            indicatorLayout._isRefreshing.value = false
        }
    }
    Box(
        modifier = modifier
            .nestedScroll(nestedScrollConnection)
            .background(backgroundColor)
    ) {
        LazyColumn(
            modifier = Modifier
                .offset {
                    // Reading the offset inside the lambda form of offset means each offset change
                    // only re-places the list and does not recompose it.
                    val offset = swipeRefreshState.getIndicatorOffset()
                    IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
                }
                .align(Alignment.TopCenter),
            state = lazyListState,
            contentPadding = PaddingValues(0.dp)
        ) {
            content()
            // The host item is appended after the caller's items, so it always sits at the end of
            // the list; it carries the indicator key that load-more looks for.
            rememberedIndicatorHost?.let { host ->
                item(key = host.indicatorKey) {
                    host.render()
                }
            }
        }
        // Composed after the LazyColumn, so the indicator is drawn above the list.
        indicatorLayout.DoCompose(
            config = {
                offset {
                    // With a triggerDistance of (0, 80), an indicator offset of 0 puts the
                    // indicator at y = -80, hidden above the list; at an offset of 80 its top
                    // reaches 0.
                    val offset =
                        swipeRefreshState.getIndicatorOffset() - swipeRefreshState.triggerDistance
                    IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
                }
            }
        )
    }
}
