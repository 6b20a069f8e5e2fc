/*
 * Shrinks the spinner arc from its trailing edge while refreshing: when rotation minus offset
 * truncates to 270, offset animates over one second up to rotation minus 10.
 */
package app.swiperefresh

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween

suspend fun SpinnerResetAnimation(refreshing: Boolean, rotation: MutableState<Float>, offset: MutableState<Float>) {
    if (!refreshing) {
        return
    }
    // Once the arc spans 270 degrees, shrink it back to 10 degrees
    if ((rotation.value - offset.value).toInt() == 270) {
        animate(
            initialValue = offset.value,
            targetValue = rotation.value - 10f,
            animationSpec = tween(durationMillis = 1000)
        ) { value, velocity -> offset.value = value }
    }
}
