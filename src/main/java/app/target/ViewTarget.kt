/*
 * Pairs the DrawableTarget callbacks with a view of type T.
 */
package app.target

import android.view.View

interface ViewTarget<T : View> : DrawableTarget {
    val view: T
}
