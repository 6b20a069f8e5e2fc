/*
 * Draws a dark-gray open arc, 6px wide with round caps, whose start and end angles come from two
 * mutable states read at each draw; the sweep is end minus start, so 30 and 120 draw 90 degrees.
 */
package app.swiperefresh

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ArrowDrawer(
    val startDp: MutableState<Float>,
    val endDp: MutableState<Float>
) :
    (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawArc(
            color = Color.DarkGray,
            startAngle = startDp.value,
            sweepAngle = endDp.value - startDp.value,
            useCenter = false,
            style = Stroke(width = 6.0f, cap = StrokeCap.Round)
        )
    }

}
