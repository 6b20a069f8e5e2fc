package app.swiperefresh

import b0.MutableState
import p.LinearEasing
import p.RepeatMode
import p.animate
import p.infiniteRepeatable
import p.tween

/**
 * Rotation resumes from wherever the last refresh left it, so the spinner does not jump back to
 * zero.
 */
suspend fun SpinnerRotateAnimation(
    refreshing: Boolean,
    targetOffset: MutableState<Float>,
    offset: MutableState<Float>) {
    if (!refreshing) {
        // Saving the current angle here is what allows the next refresh to continue from it.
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
