/*
 * Renders a 60dp header with an icon, a status line and a last-refresh-time line, picking one of
 * three states on each recomposition. While the state reports isAnimating, the arrow turns to 180
 * degrees. While loading, a loading icon takes its rotation from an infinite transition. Otherwise
 * the down icon turns back to 0. The icon resource, the loading rotation and the arrow toggle are
 * remembered states that the text branch writes during composition and the Icon reads.
 */
package app.swiperefresh

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lee.vioson.composecommon.R

/**
 * 下拉刷新头部的指示器
 */
@Composable
fun SwipeRefreshHeader(swipeRefreshState: SwipeRefreshState, loading:Boolean,refreshTime:String) {

    val infiniteTransition = rememberInfiniteTransition()
    // The text branch below swaps this between the down icon and the loading icon.
    val iconResId = remember { mutableStateOf(R.drawable.ic_syd_icon_down_white) }
    val rotationState = remember { mutableStateOf(0f) } // 用于存储当前旋转状态
    val animationToggleState = remember { mutableStateOf(false) } // 控制动画的开关状态，用于切开始结束的状态
    val targetRotation = if (animationToggleState.value) 180f else 0f // 动态计算目标旋转角度
    // Animates between 0 and 180 degrees whenever the toggle flips, so the arrow turns smoothly
    // instead of jumping.
    val rotationAnimationState = animateFloatAsState(
        targetValue = targetRotation
    )
    Box(
        modifier = Modifier.fillMaxWidth().height(60.dp), contentAlignment = Alignment.BottomCenter
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While loading, the rotation follows the repeating spin; otherwise it follows the
            // toggle animation.
            Icon(
                painter = painterResource(iconResId.value), contentDescription = null,
                modifier = Modifier
                    .size(25.dp)
                    .rotate(
                        if (loading) rotationState.value
                        else rotationAnimationState.value
                    ),
                tint = Color(0xFFBEBEBE)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Column {
                // The isAnimating check comes first, so a drag past the trigger shows the release
                // text even if loading is also true. In that branch the icon resource is left as
                // it was.
                val text = if(swipeRefreshState.isAnimating.value){
                    animationToggleState.value = true
                    "松手刷新"
                } else if (loading) {
                    iconResId.value = R.drawable.ic_syd_icon_loading_white
                    // Each cycle runs linearly from 0 to 180 degrees in 200ms, then restarts at 0.
                    val loadingRotation = infiniteTransition.animateFloat(
                        initialValue = 0f,
                        targetValue = 180f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(200, easing = LinearEasing),
                            repeatMode = RepeatMode.Restart
                        )
                    )
                    // Copies the current frame of the spin into rotationState, which the Icon
                    // reads while loading is true.
                    rotationState.value = loadingRotation.value
                    "刷新中"
                } else {
                    iconResId.value = R.drawable.ic_syd_icon_down_white
                    // Clearing the toggle turns the arrow back to 0 degrees once the drag falls
                    // under the trigger or loading ends.
                    animationToggleState.value = false
                    "下拉刷新"
                }
                Text(
                    text = text,
                    color = Color(0xFFBEBEBE),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.W600
                )
                Spacer(modifier = Modifier.height(4.dp))
                // refreshTime is appended exactly as passed, with no formatting.
                Text(
                    text = "最后刷新时间：" + refreshTime,
                    color = Color(0xFFBEBEBE),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.W600
                )
            }
        }
    }
}
