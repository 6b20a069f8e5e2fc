/*
 * Shows a web page inside the app, opened through start with a url and an optional title passed as
 * intent extras. onCreate sets the title, ties pull-to-refresh to reloading the url and to page
 * load progress, and configures the WebView settings. It then builds a user agent from the app
 * version, device id and cached location, and loads the url. The token and phone go into that user
 * agent only when the url belongs to the app's server. Back steps through the page history before
 * leaving the activity.
 */
package com.telrilor.storedeliverydriver.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import app.auth.UserInfoManager
import app.base.BaseActivity
import app.binding.AbstractWebViewBinding
import login.LoginRedirector
import app.navigation.LoginNavigator
import app.viewmodel2.BaseViewModel
import app.synergy.SynergyWebViewClient
import app.webview.JsBridge
import com.telrilor.library.utils.DeviceUtils
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.manager.AMapLocationManager
import network.api.ServiceFactory

class WebViewActivity : BaseActivity<BaseViewModel, AbstractWebViewBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_web_view
    override fun getViewModelLazy(): Lazy<BaseViewModel> {
        return viewModels()
    }

    override val customTitle: LoginRedirector get() = LoginNavigator(this)

    private val webViewHelper: JsBridge by lazy {
        JsBridge(this, binding.webView)
    }

    /**
     * Read once from the intent; a missing extra gives an empty string, and that empty string is
     * what gets loaded.
     */
    private val urlLazy: Lazy<String> = lazy {
        intent.getStringExtra("url") ?: ""
    }
    private fun getPageTitle(): String? {
        return titleLazy.value
    }

    /**
     * Null when start got a null or empty title, because start only adds the extra when the title
     * is non-empty.
     */
    private val titleLazy: Lazy<String?> = lazy {
        intent.getStringExtra("title")
    }

    /**
     * Walks back through pages visited inside the WebView first, so back only closes the activity
     * from the first page.
     */
    override fun onBackPressed() {
        if(binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-blank title from the intent takes priority over titles reported by the page.
        getPageTitle()?.let {
            if (!it.isBlank()) {
                setTitle(getPageTitle())
            }
        }
        binding.refreshLayout.apply {
            bindWebView(binding.webView)
            // Refresh reloads the starting url, not whatever page the user has navigated to.
            setOnRefreshListener {
                binding.webView.loadUrl(urlLazy.value)
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Keeps the spinner showing while loading, e.g. progress 40 shows it and 100 hides
                // it.
                binding.refreshLayout.isRefreshing = newProgress < 100
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Page titles are used only when no non-blank title came with the intent.
                getPageTitle()?.let {
                    if (!it.isBlank()) {
                        return
                    }
                }
                setTitle(title)
            }
        }
        binding.webView.webViewClient = SynergyWebViewClient(this)

        val webSettings = binding.webView.settings
        webSettings.setAppCacheEnabled(true)
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true

        // load caching location
        val cachedLocation = AMapLocationManager.getInstance().loadCachedLocation()
        // Defaults used when no location is cached or a field is empty: the text "null" and 0.0
        // coordinates go into the user agent.
        var province = "null"
        var city = "null"
        var lat = 0.0
        var lng = 0.0
        if (cachedLocation != null) {
            lat = cachedLocation.latitude
            lng = cachedLocation.longitude
            province = if (!TextUtils.isEmpty(cachedLocation.province)) {
                cachedLocation.province
            } else "null"
            city = if (!TextUtils.isEmpty(cachedLocation.city)) {
                cachedLocation.city
            } else "null"
        }
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        val deviceId = DeviceUtils.getDeviceId(this)
        // the page reads app, user, device and location info from the user agent; the token and
        // phone go only to pages of the app's own server
        val onServer = ServiceFactory.isServerUrl(urlLazy.value)
        // Semicolon-separated fields; off-server, the templates write the text "null" for token
        // and phone, and with no cached location the string ends ";0.0;0.0;null;null;?".
        binding.webView.settings.userAgentString = "tmsapp;Android;${Build.VERSION.SDK_INT};${versionName};${
            if (onServer) UserInfoManager.instance.token else null
        };${if (onServer) UserInfoManager.instance.phone else null};android;${deviceId};${lng};${lat};${province};${city};?"

        // Loaded after the settings and user agent are set, so the first request already carries
        // them.
        binding.webView.loadUrl(urlLazy.value)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
        fun start(context: Context?, url: String, title: String?) {
            context?.run {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", url)
                // An empty or null title is left out, so getPageTitle returns null and page titles
                // are used.
                if(title?.isNotEmpty() == true){
                    intent.putExtra("title", title)
                }
                startActivity(intent)
            }
        }
    }
}
