/*
 * Draws a list footer that shows a short text line when hasMore is false and a rotating grey arc
 * spinner when it is true, cross-fading between the two. Three LaunchedEffects drive the spinner:
 * one spins the whole arc, while two others take turns growing the arc's end angle and then
 * pulling its start angle up behind it. When hasMore turns false, the current angles are saved in
 * remembered state, so the motion can continue from there when hasMore turns true again.
 */
package app.swiperefresh

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrilor.library.utils.LogUtil

@Composable
fun DefaultBottomIndicator(isLoading: Boolean, hasMore: Boolean) {
    val offSet = remember { mutableStateOf(Offset(.0f, .0f)) }
    // Rotation the spinner restarts from
    val mutableA2 = remember { mutableStateOf(.0f) }
    // Rotation currently applied to the spinner
    val rotation = remember { mutableStateOf(.0f) }
    // Start and end angle of the drawn arc
    val mutableX = remember { mutableStateOf(offSet.value.x) }
    val mutableY = remember { mutableStateOf(offSet.value.y) }

    LogUtil.d("DefaultBottomIndicator", "isLoading:${isLoading}&hasMore${hasMore}")

    // Keyed only on hasMore, so this infinite 7000 ms linear loop is cancelled and restarted
    // whenever hasMore flips.
    LaunchedEffect(key1 = hasMore) {
        if (!hasMore) {
            // Saves the angle reached so that the next loop starts from there. For example,
            // stopping at 95 makes the loop run from 95 to 455.
            mutableA2.value = rotation.value
            return@LaunchedEffect
        }
        animate(
            mutableA2.value,
            mutableA2.value + 360,
            animationSpec = infiniteRepeatable(tween(7000, easing = LinearEasing), RepeatMode.Restart)
        ) { value, _ ->
            rotation.value = value
        }
    }

    // Relaunches on every frame of the end-angle animation, but acts only once the sweep truncates
    // to 270. It then moves the start angle to 10 degrees behind the end, so from 0 and 270 the
    // start goes to 260.
    LaunchedEffect(key1 = hasMore, key2 = mutableY.value) {
        if (!hasMore) return@LaunchedEffect
        if ((mutableY.value - mutableX.value).toInt() == 270) {
            animate(mutableX.value, mutableY.value - 10, animationSpec = tween(1000)) { value, _ ->
                mutableX.value = value
            }
        }
    }

    LaunchedEffect(key1 = hasMore, key2 = mutableX.value) {
        // On stop, records the current angles and starts nothing new.
        if (!hasMore && !hasMore) {
            offSet.value = Offset(mutableX.value, mutableY.value)
            return@LaunchedEffect
        }
        // Runs once the start animation leaves a sweep of 10. It extends the end to 270 past the
        // start, so from 260 and 270 the end goes to 530, and the cycle repeats with ever-growing
        // angles.
        if ((mutableY.value - mutableX.value).toInt() == 10) {
            animate(mutableY.value, mutableX.value + 270, animationSpec = tween(1000)) { value, _ ->
                mutableY.value = value
            }
            return@LaunchedEffect
        }
        // Matches on the first run, when all values are 0, and on resume after a pause. Either way
        // it restarts the growth of the end angle from its current value.
        if (mutableY.value.toInt() == offSet.value.y.toInt()) {
            animate(mutableY.value, mutableX.value + 270, animationSpec = tween(1000)) { value, _ ->
                mutableY.value = value
            }
        }
    }


    Box(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(4.dp)
    ) {

        AnimatedVisibility(
            visible = !hasMore,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Text(
                text = "没有更多数据",
                modifier = Modifier.align(Alignment.Center),
                color = Color.DarkGray,
                fontSize = 12.sp
            )
        }
        AnimatedVisibility(
            visible = hasMore,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The box fills the footer's height and is kept square by the aspect ratio, so the arc
            // stays circular while rotating.
            Box(
                Modifier
                    .padding(6.dp)
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .align(Alignment.Center)
                    .rotate(rotation.value)
            ) {
                Canvas(modifier = Modifier.fillMaxSize()) {
                    // The sweep is the end angle minus the start angle, which moves between 10 and
                    // 270 degrees.
                    drawArc(
                        color = Color.Gray,
                        startAngle = mutableX.value,
                        sweepAngle = mutableY.value - mutableX.value,
                        useCenter = false,
                        style = Stroke(width = 2.dp.toPx())
                    )
                }
            }
        }
    }
}
