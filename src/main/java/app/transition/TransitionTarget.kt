package app.transition

import android.graphics.drawable.Drawable
import android.view.View
import app.target.DrawableTarget

interface TransitionTarget : DrawableTarget {
    /** The view that owns this target. */
    val view: View
    /**
     * May be null; crossfades start from it.
     */
    val placeholder: Drawable?
}
