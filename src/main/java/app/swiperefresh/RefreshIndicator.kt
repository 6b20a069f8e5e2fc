/*
 * Shows a pull-to-refresh header: a hint text while idle, and while refreshing an arc that spins
 * and alternately grows and shrinks. Three launched effects share the remembered states: one
 * rotates the arc, and two take turns moving its end and start angles, each restarting when the
 * other's angle changes.
 */
package app.swiperefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.draw.rotate
import androidx.compose.foundation.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text

@Composable
fun RefreshIndicator(refreshing: Boolean) {
    // Start and end angles saved when refreshing last stopped; the snap step compares its y with
    // the end angle so it can resume growing the end.
    val position = remember { mutableStateOf(Offset(0f, 0f)) }
    // Rotation saved on stop, so the next spin continues from the angle where it halted.
    val offset = remember { mutableStateOf(0f) }
    val targetOffset = remember { mutableStateOf(0f) }
    val startValue = remember { mutableStateOf(position.value.x) }
    val endValue = remember { mutableStateOf(position.value.y) }

    LaunchedEffect(refreshing) { SpinnerRotateAnimation(refreshing, targetOffset, offset) }
    // Re-launched each time the end angle changes; once the span truncates to 270 it moves the
    // start up to end minus 10.
    LaunchedEffect(refreshing, endValue.value) { SpinnerResetAnimation(refreshing, endValue, startValue) }
    // Re-launched each time the start changes; from start 0 and end 0 it grows the end to 270,
    // then after the start reaches 260 grows it to 530, so both edges keep advancing.
    LaunchedEffect(refreshing, startValue.value) { SpinnerSnapAnimation(refreshing, startValue, endValue, position) }

    Box(Modifier
        .fillMaxWidth()
        .height(40.dp)
        .padding(4.dp)) {
        AnimatedVisibility(
            refreshing.not(),
            Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()) {
            Text("Release to refresh", modifier = Modifier.align(Alignment.Center), color = Color.DarkGray, fontSize = 12.sp)
        }
        AnimatedVisibility(
            refreshing,
            Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                Modifier
                    .padding(6.dp)
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .align(Alignment.Center)
                    .rotate(targetOffset.value)) {
                Canvas(
                    Modifier.fillMaxSize(),
                    onDraw = remember<DrawScope.() -> Unit>(startValue, endValue) {
                        {
                            drawArc(
                                color = Color.DarkGray,
                                startAngle = startValue.value,
                                sweepAngle = endValue.value - startValue.value,
                                useCenter = false,
                                style = Stroke(width = 6f, cap = StrokeCap.Round)
                            )
                        }
                    })
            }
        }
    }
}
