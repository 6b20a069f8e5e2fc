package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import b0.h2_2
import b0.u1_2
import q0.k_2
import r0.x_2
import t0.f_2
import v1.l_2
import kotlin.math.roundToInt

internal class DrawablePainter(
    val drawable: Drawable
) : u0.c_2(), u1_2 {
    internal val invalidations = h2_2.c(0)

    private val callback = lazy { DrawableCallback(this) }

    init {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    override fun a() {
        c()
    }

    override fun b(alpha: Float): Boolean {
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun d() {
        drawable.callback = callback.value
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun c() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun e(colorFilter: x_2?): Boolean {
        drawable.colorFilter = colorFilter?.a
        return true
    }

    override fun f(layoutDirection: l_2): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(
                when (layoutDirection) {
                    l_2.Ltr -> View.LAYOUT_DIRECTION_LTR
                    l_2.Rtl -> View.LAYOUT_DIRECTION_RTL
                }
            )
        }
        return false
    }

    override fun h(): Long {
        return q0.l_2.a(drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    override fun f_2.j() {
        val canvas = this.P().d()
        invalidations.value // Read this value so the value changes can be observed
        drawable.setBounds(0, 0, k_2.e(this.a()).roundToInt(), k_2.c(this.a()).roundToInt())
        try {
            canvas.d()
            drawable.draw(r0.c_2.a(canvas))
        } finally {
            canvas.j()
        }
    }
}
