/*
 * Exposes methods to JavaScript in a WebView. The page can read the login token, open a map screen
 * at given coordinates, or report an error, which shows a toast and closes the hosting Activity.
 */
package app.webview

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.auth.UserInfoManager
import com.telrilor.storedeliverydriver.activities.MapActivity
import ui.helper.showToast

class JsBridge constructor(
    @JvmField val context: Context?, webView: WebView
) {

    @JavascriptInterface
    fun getToken(): String {
        // Returns an empty string when no token is stored, so JavaScript always gets a string.
        return UserInfoManager.instance.token ?: ""
    }

    @JavascriptInterface
    fun callNumber(phone: String) {
    }

    @JavascriptInterface
    fun navigationToMap(lng: String, lat: String, name: String, desc: String) {
        MapActivity.start(context, lat.toDouble(), lng.toDouble(), name, desc)
    }

    @JavascriptInterface
    fun onPageError(msg: String) {
        showToast(context!!, msg)
        if (context is Activity) {
            context.finish()
        }
    }
}
