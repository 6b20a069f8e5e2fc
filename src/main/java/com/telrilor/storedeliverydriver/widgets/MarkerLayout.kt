/*
 * Lays out a horizontal row of MarkerView labels and rebuilds all of them whenever a new list of
 * strings is set.
 */
package com.telrilor.storedeliverydriver.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.telrilor.library.utils.dp2px
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import app.widgets.MarkerView

class MarkerLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {
  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
  }

  fun setMarkers(markers: List<String>) {
    // Clearing first keeps repeated calls from stacking old markers.
    removeAllViews()
    markers.forEachIndexed { index, marker ->
      MarkerView(context).apply {
        setText(marker)
        // Only markers after the first get a 6dp left margin, which spaces the labels without a
        // leading gap.
        if (index > 0) {
          val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT)
          params.setMargins(context.dp2px(6).toInt(), 0, 0, 0)
          layoutParams = params
        }
        this@MarkerLayout.addView(this, index)
      }
    }
  }

  companion object {
    /**
     * A null list becomes empty, which clears the row.
     */
    @JvmStatic
    fun bindMarkers(view: MarkerLayout, markers: List<String>?) = view.setMarkers(markers ?: arrayListOf())
  }
}
