package com.telrilor.library.utils

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.b_2
import f5.k_2
import g2.a_2
import m5.v_2
import u5.e_2

//ImageView Kotlin扩展方法
fun ImageView.load(source: String) {
    val builder = b_2.e(this).a()
    builder.O = source
    builder.Q = true
    builder.F(this)
}

/**
 * 圆形加载图片
 */
fun ImageView.loadCircle(source: String) {
    val builder = b_2.e(this).a()
    builder.O = source
    builder.Q = true
    builder.a(e_2.B().f().g(k_2.a)).F(this)
}

/**
 * 圆角加载
 */
fun ImageView.loadRound(source: String,radiusDp:Int) {
    val builder = b_2.e(this).a()
    builder.O = source
    builder.Q = true
    val roundTransform = v_2(radiusDp)
    builder.a(e_2().x(roundTransform, true).f().g(k_2.a)).F(this)
}

/**
 * Context Kotlin扩展方法
 */
fun Context.dp2px(dp:Int):Float {
    // Delegates to the Float overload so both share one conversion.
    return dp2px(dp.toFloat())
}

fun Context.dp2px(dp:Float):Float {
    // Scales by the screen density. Example: 16 dp at density 2.0 gives 32f px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, this.resources.displayMetrics)
}

fun Context.resColor(colorRes:Int):Int {
    return a_2.b(this,colorRes)
}

/**
 * String 扩展
 */
// 为空或解析失败时返回默认值-99
fun String?.safeDouble() = if (this!=null) try{this.toDouble()} catch (e: Exception){-99.00} else -99.00
/**
 * Both safeDouble and safeFloat use -99 as a sentinel for null or unparsable input. A genuine
 * "-99" value cannot be told apart from a failure.
 */
fun String?.safeFloat() = if (this!=null) try{this.toFloat()} catch (e: Exception) {-99.00F} else -99.00F
