/*
 * WebView client that intercepts dial links and the token-invalid custom link, and below Android O
 * loads every other link inside the same WebView. Both shouldOverrideUrlLoading overloads share
 * handleUrl, so the old and new WebView callbacks behave alike.
 */
package app.synergy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseActivity

open class SynergyWebViewClient(private val context: Context?) : WebViewClient() {

    private val tokenInvalidUrl = "synergy://token_invalid"

    private fun handleUrl(url: String?): Boolean {
        if(url==null){
            return false
        }
        if (url.startsWith("tel:")) {
            // Without a context the dial link is still consumed, so the WebView never tries to
            // load it.
            context?.let {
                it.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            }
            return true
        }
        if (url.startsWith("synergy://")) {
            if (url.startsWith(tokenInvalidUrl)) {
                (context as? BaseActivity<*, *>)?.customTitle?.logout()
                return true
            }
        }
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        if(handleUrl(request.url?.toString())) {
            return true
        }
        //低版本直接在当前WebView中加载
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            view?.loadUrl(request.url.toString())
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        if(handleUrl(url)) {
            return true
        }
        //低版本直接在当前WebView中加载
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            view?.loadUrl(url)
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

}
