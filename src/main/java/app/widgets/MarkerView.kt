/*
 * A marker view that inflates view_marker into itself. setText shows the text and colors the
 * background from two resource arrays matched by index.
 */
package app.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.telrilor.storedeliverydriver.R

class MarkerView constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, null) {
    /**
     * Paired by index with markerColors, so every matched index needs a color at the same
     * position.
     */
    val makers: Array<String> = context.resources.getStringArray(R.array.makers)
    val markerColors: IntArray = context.resources.getIntArray(R.array.markerColors)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_marker, this, true)
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.textView)
                .apply {
                    this.text = text
                    // For example, text equal to makers[2] uses markerColors[2]; text not in
                    // makers gives -1 and leaves the color unchanged.
                    val index = makers.indexOf(text)
                    if (index >= 0) {
                        // The cast requires the layout's text view background to be a
                        // GradientDrawable.
                        val color = markerColors[index]
                        (background as GradientDrawable).setColor(color)
                    }
                }
    }
}
