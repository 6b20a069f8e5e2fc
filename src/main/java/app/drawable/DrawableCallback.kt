/*
 * Routes a Drawable's callback requests to the painter: invalidation bumps the painter's observed
 * counter, and scheduled frames run on the shared main-thread Handler.
 */
package app.drawable

import android.graphics.drawable.Drawable

internal class DrawableCallback(private val owner: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        // Bump the counter so the painter draws again
        owner.invalidations.value += 1
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, whenMillis: Long) {
        // whenMillis is an uptime timestamp, as postAtTime expects.
        HandlerHolder.mainHandler.value.postAtTime(what, whenMillis)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        HandlerHolder.mainHandler.value.removeCallbacks(what)
    }
}
