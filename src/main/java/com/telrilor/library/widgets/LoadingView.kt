/*
 * Shows a full-area loading overlay with a Lottie animation and an optional message line. show and
 * dismiss post their visibility changes to the view's message queue, so they run on the UI thread
 * on a later loop. isShowing reads the current visibility at once, so it can lag behind a change
 * that is still queued.
 */
package com.telrilor.library.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.telrilor.library.R
import ui.helper.setVisible

class LoadingView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val msg: TextView

    fun show(msg: String?) {
        post {
            visibility = VISIBLE
            // A null or empty message hides the line, and the text is still assigned.
            this.msg.setVisible(!msg.isNullOrEmpty())
            this.msg.text = msg
        }
    }

    fun dismiss() {
        post {
            visibility = GONE
        }
    }

    val isShowing: Boolean
        get() = visibility == VISIBLE

    /**
     * A null message is ignored. Unlike show, this runs at once, not posted, and does not change
     * the line's visibility.
     */
    fun setMsg(msg: String?) {
        if (msg != null) {
            this.msg.text = msg
        }
    }

    init {
        inflate(context, R.layout.loading_view, this)
        // Swallow clicks so they do not reach the views underneath.
        setOnClickListener { }
        msg = findViewById(R.id.msg)
        val lottie: LottieAnimationView = findViewById(R.id.lottie)
        // Lottie resolves the animation's image assets under this folder inside the app assets.
        lottie.imageAssetsFolder = "images/"
    }
}
