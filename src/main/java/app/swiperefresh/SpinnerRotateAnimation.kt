/*
 * Spins the indicator while refreshing by animating from offset to offset plus 360 over seven
 * seconds, linearly and without end, writing each frame into targetOffset.
 */
package app.swiperefresh

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

suspend fun SpinnerRotateAnimation(
    refreshing: Boolean,
    targetOffset: MutableState<Float>,
    offset: MutableState<Float>) {
    if (!refreshing) {
        // Saves the current angle when refreshing stops, so the next spin starts where this one
        // halted rather than at zero.
        offset.value = targetOffset.value
        return
    }
    animate(
        initialValue = offset.value,
        targetValue = offset.value + 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 7_000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )) { value, velocity -> targetOffset.value = value }
}
