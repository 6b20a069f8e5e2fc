/*
 * Builds a rounded network-error bar entirely in code. It holds a close control, a no-signal icon,
 * a message that takes the remaining width, and a button that opens the wireless settings through
 * NetUtils. The close control hides the whole bar by setting it GONE. Nothing here shows the bar
 * again, so a host has to set its visibility back itself.
 */
package com.telrilor.library.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telrilor.library.R
import com.telrilor.library.utils.DensityUtils
import com.telrilor.library.utils.NetUtils

class NetErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.bg_black_alpha_round)

        // Children are built with this view's defStyleAttr but without its XML attributes, so
        // visibility, id or padding given to NetErrorView stay on the bar. Add order sets
        // left-to-right order: close, icon, message, button.
        TextView(context, null, defStyleAttr).apply {
            layoutParams = LinearLayout.LayoutParams(dip(24), dip(24)).apply {
                marginStart = dip(9)
            }
            setBackgroundResource(R.drawable.ic_mip_home_icon_nosignal_close)
            // GONE also frees the bar's space in its parent, unlike INVISIBLE.
            setOnClickListener { this@NetErrorView.visibility = View.GONE }
            this@NetErrorView.addView(this)
        }

        ImageView(context, null, defStyleAttr).apply {
            layoutParams = LinearLayout.LayoutParams(dip(35), dip(35)).apply {
                marginStart = dip(11)
            }
            setImageResource(R.drawable.ic_mip_home_icon_nosignal)
            this@NetErrorView.addView(this)
        }

        TextView(context, null, defStyleAttr).apply {
            // With zero width and weight 1, the message takes whatever horizontal space the
            // fixed-size close control, icon and button leave. A long message therefore wraps
            // instead of pushing the button off.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
                marginStart = dip(7)
                marginEnd = dip(16)
            }
            text = "网络不给力请检查网络设置"
            textSize = 14f
            setTextColor(Color.WHITE)
            this@NetErrorView.addView(this)
        }

        Button(context, null, defStyleAttr).apply {
            layoutParams = LinearLayout.LayoutParams(dip(72), dip(24)).apply {
                marginEnd = dip(16)
            }
            setBackgroundColor(Color.parseColor("#FAFAFA"))
            gravity = Gravity.CENTER
            text = "立即设置"
            setTextColor(Color.parseColor("#333333"))
            setOnClickListener { NetUtils.openWirelessSettings() }
            this@NetErrorView.addView(this)
        }
    }

    /**
     * Every size and margin in init is given in dp through this helper, using this view's context.
     */
    private fun dip(dp: Int): Int = DensityUtils.dip2px(context, dp)
}
