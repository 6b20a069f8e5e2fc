package app.swiperefresh

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset

/**
 * This alternates with the reset step: the reset moves the start up to 10 degrees below the end,
 * then this pushes the end out to 270 degrees past the start.
 */
suspend fun SpinnerSnapAnimation(
    refreshing: Boolean,
    startValue: MutableState<Float>,
    endValue: MutableState<Float>,
    position: MutableState<Offset>) {
    if (!refreshing) {
        // Remembering the last start and end lets the second condition below start growth again on
        // the next refresh.
        position.value = Offset(startValue.value, endValue.value)
        return
    }
    // Once the arc has shrunk to 10 degrees (or is still at its initial end), grow it to 270 degrees
    if ((endValue.value - startValue.value).toInt() == 10 || endValue.value.toInt() == position.value.y.toInt()) {
        animate(
            initialValue = endValue.value,
            targetValue = startValue.value + 270f,
            animationSpec = tween(durationMillis = 1000)
        ) { value, _ -> endValue.value = value }
    }
}
