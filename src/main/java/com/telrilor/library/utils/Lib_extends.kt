/*
 * Kotlin extensions that load images into an ImageView through Glide, convert dp to pixels,
 * resolve color resources, and parse strings to numbers with a fallback value.
 */
package com.telrilor.library.utils

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

//ImageView Kotlin扩展方法
fun ImageView.load(source: String) {
    val builder = Glide.with(this).asDrawable()
        .load(source)
    builder.into(this)
}

/**
 * 圆形加载图片
 */
fun ImageView.loadCircle(source: String) {
    val builder = Glide.with(this).asDrawable()
        .load(source)
    // circleCropTransform crops the image to a circle, and DiskCacheStrategy.ALL caches both the
    // source and the cropped result.
    builder.apply(RequestOptions.circleCropTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)).into(this)
}

/**
 * 圆角加载
 */
fun ImageView.loadRound(source: String,radiusDp:Int) {
    val builder = Glide.with(this).asDrawable()
        .load(source)
    // radiusDp goes to RoundedCorners unchanged, and Glide reads that radius in pixels, so 8 gives
    // an 8 px corner.
    val roundTransform = RoundedCorners(radiusDp)
    builder.apply(RequestOptions().transform(roundTransform).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)).into(this)
}

/**
 * Context Kotlin扩展方法
 */
fun Context.dp2px(dp:Int):Float {
    return dp2px(dp.toFloat())
}

fun Context.dp2px(dp:Float):Float {
    // applyDimension multiplies by the display density: 16 dp at density 2.0 gives 32.0 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, this.resources.displayMetrics)
}

fun Context.resColor(colorRes:Int):Int {
    return ContextCompat.getColor(this,colorRes)
}

/**
 * String 扩展
 */
// 为空或解析失败时返回默认值-99
fun String?.safeDouble() = if (this!=null) try{this.toDouble()} catch (e: Exception){-99.00} else -99.00
/**
 * A real "-99" parses to the same -99.0F, so callers cannot tell it apart from a failure; "1.5"
 * gives 1.5F.
 */
fun String?.safeFloat() = if (this!=null) try{this.toFloat()} catch (e: Exception) {-99.00F} else -99.00F
