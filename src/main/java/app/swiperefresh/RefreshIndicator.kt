package app.swiperefresh

import b0.Composable
import b0.LaunchedEffect
import b0.mutableStateOf
import b0.remember
import m0.Alignment
import m0.Modifier
import o.AnimatedVisibility
import o.fadeIn
import o.fadeOut
import o0.rotate
import q.Canvas
import q0.Offset
import r0.Color
import r0.StrokeCap
import t0.DrawScope
import t0.Stroke
import t.Box
import t.aspectRatio
import t.fillMaxHeight
import t.fillMaxSize
import t.fillMaxWidth
import t.height
import t.padding
import v1.dp
import v1.sp
import z.Text

@Composable
fun RefreshIndicator(refreshing: Boolean) {
    val position = remember { mutableStateOf(Offset(0f, 0f)) }
    val offset = remember { mutableStateOf(0f) }
    val targetOffset = remember { mutableStateOf(0f) }
    val startValue = remember { mutableStateOf(position.value.x) }
    val endValue = remember { mutableStateOf(position.value.y) }

    // Each effect restarts when its keys change. The rotation effect also restarts when refreshing
    // turns false, so it can record the angle reached.
    LaunchedEffect(refreshing) { SpinnerRotateAnimation(refreshing, targetOffset, offset) }
    // Reset and snap take turns. A change in the end relaunches the reset check, and a change in
    // the start relaunches the snap check. Each change of refreshing starts the cycle again.
    LaunchedEffect(refreshing, endValue.value) { SpinnerResetAnimation(refreshing, endValue, startValue) }
    LaunchedEffect(refreshing, startValue.value) { SpinnerSnapAnimation(refreshing, startValue, endValue, position) }

    Box(Modifier
        .fillMaxWidth()
        .height(40.dp)
        .padding(4.dp)) {
        AnimatedVisibility(
            refreshing.not(),
            Modifier.align(Alignment.e),
            enter = fadeIn(),
            exit = fadeOut()) {
            Text("Release to refresh", modifier = Modifier.align(Alignment.e), color = Color.d, fontSize = 12.sp)
        }
        AnimatedVisibility(
            refreshing,
            Modifier.align(Alignment.e),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                Modifier
                    .padding(6.dp)
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .align(Alignment.e)
                    .rotate(targetOffset.value)) {
                Canvas(
                    Modifier.fillMaxSize(),
                    onDraw = remember<DrawScope.() -> Unit>(startValue, endValue) {
                        {
                            drawArc(
                                color = Color.d,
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
