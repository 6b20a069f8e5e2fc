/*
 * Starts a Glide load of url into an ImageView, with the request scoped to the given context.
 */
package com.telrilor.library.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtil {
    // Nothing is loaded without a context or a view.
    fun load(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url).into(imageView)
    }
}
