/*
 * Wraps an Android Drawable as a Compose Painter. Remembering attaches the callback, makes the
 * drawable visible and starts it if it is animatable; forgetting or abandoning undoes all three.
 * Each drawable invalidation increments a state counter that onDraw reads, so Compose redraws the
 * painter. Alpha, color filter and layout direction are pushed straight onto the drawable.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(
    val drawable: Drawable
) : Painter(), RememberObserver {
    /**
     * Read in onDraw so that any change schedules a redraw; only the change matters, not the count
     * itself.
     */
    internal val invalidations = mutableStateOf(0)

    /**
     * Created on first remember only.
     */
    private val callback = lazy { DrawableCallback(this) }

    init {
        // Initial bounds use the intrinsic size; onDraw replaces them with the actual draw size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255, e.g. 0.5 gives 127.5, which rounds to 128; coerceIn clamps values
        // outside 0..1.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun onRemembered() {
        drawable.callback = callback.value
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Detaching the callback stops a forgotten drawable from invalidating this painter or
        // posting frames.
        drawable.callback = null
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(
                when (layoutDirection) {
                    LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                    LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                }
            )
        }
        return false
    }

    override val intrinsicSize: Size
        get() = Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())

    override fun DrawScope.onDraw() {
        val canvas = this.drawContext.canvas
        invalidations.value // Read this value so the value changes can be observed
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
        try {
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }
}
