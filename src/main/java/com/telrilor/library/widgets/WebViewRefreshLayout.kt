/*
 * Makes a pull start a refresh only while the bound WebView is at scroll 0. Call bindWebView
 * before the first pull; until then the check falls back to SwipeRefreshLayout's own child test.
 */
package com.telrilor.library.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh layout around a WebView: a pull starts a refresh only while the bound web view
 * is scrolled to its top.
 */
class WebViewRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private var webView: WebView? = null

    fun bindWebView(webView: WebView) {
        this.webView = webView
    }

    override fun canChildScrollUp(): Boolean = webView?.let { it.scrollY > 0 } ?: super.canChildScrollUp()
}
