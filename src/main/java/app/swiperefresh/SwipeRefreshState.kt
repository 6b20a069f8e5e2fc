/*
 * Holds the snapshot state shared by SwipeRefresh and its scroll connection: a fixed trigger
 * distance, three flags and two offsets. Each setter writes a MutableState, so composables and
 * layout lambdas that read these values update when they change.
 */
package app.swiperefresh

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

class SwipeRefreshState(
    val triggerDistance: Offset,
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false),
    val isAnimating: MutableState<Boolean> = mutableStateOf(false),
    val isDragging: MutableState<Boolean> = mutableStateOf(false),
    val indicatorOffset: MutableState<Offset> = mutableStateOf(Offset(0f, 0f)),
    val dragOffset: MutableState<Offset> = mutableStateOf(Offset(0f, 0f)),
) {

    fun getIndicatorOffset(): Offset {
        return indicatorOffset.value
    }

    fun getDragOffset(): Offset {
        return dragOffset.value
    }

    fun setDragging(dragging: Boolean) {
        isDragging.value = dragging
    }

    fun setAnimating(animating: Boolean) {
        isAnimating.value = animating
    }

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing.value = refreshing
    }

    fun setDragOffset(offset: Offset) {
        dragOffset.value = offset
    }

    /**
     * Writes both offsets together. setDragOffset changes only the drag offset, so the two can
     * differ until this is called.
     */
    fun updateOffsets(offset: Offset) {
        dragOffset.value = offset
        indicatorOffset.value = offset
    }
}
