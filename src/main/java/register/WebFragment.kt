/*
 * Shows one web page in a fragment, loading the URL passed in the fragment's arguments under the
 * key "url". onViewCreated wires the refresh layout to the WebView, reports load progress and page
 * titles, registers a JavaScript bridge as "JsNative" and builds a user agent, all before the page
 * is loaded. onDestroyView removes that bridge again. isValid lets back handling walk the
 * WebView's history before deferring to the base fragment.
 */
package register

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.viewModels

import app.binding.AbstractWebViewBinding
import app.synergy.SynergyWebViewClient
import app.login3.UserManager
import app.ui.fragment.BaseBindingFragment
import app.viewmodel2.BaseViewModel
import app.webview.JsBridge

import com.telrilor.library.utils.DeviceUtils
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.manager.AMapLocationManager
import network.api.ServiceFactory

class WebFragment : BaseBindingFragment<BaseViewModel, AbstractWebViewBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Receives each title the page reports; while unset, titles are dropped.
     */
    var onTitleChanged: ((String?) -> Unit)? = null

    /**
     * A new JsBridge is built from the current context and WebView on each read; it is read once,
     * when registering the interface.
     */
    private val jsBridge: JsBridge
        get() = JsBridge(context, binding.webView)
    /**
     * Falls back to an empty string when there are no arguments or no "url" entry; computed on
     * first read and reused for the server check and the load.
     */
    private val initialUrl by lazy {
        arguments?.getString("url") ?: ""
    }

    /**
     * Reading this has a side effect: with history present it navigates back one page and returns
     * true, otherwise the base class decides.
     */
    override val isValid: Boolean
        get() {
            var result = false
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                result = true
            } else {
                result = super.isValid
            }
            return result
        }

    override fun provideViewModel(): Lazy<BaseViewModel> = viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_web_view

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in onViewCreated under the same name.
        binding.webView.removeJavascriptInterface("JsNative")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.apply {
            bindWebView(binding.webView)
            setOnRefreshListener {
                binding.webView.reload()
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The refresh spinner shows while loading is incomplete, e.g. 40 shows it and 100
                // hides it.
                binding.refreshLayout.isRefreshing = newProgress < 100
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                onTitleChanged?.invoke(title)
            }
        }
        binding.webView.webViewClient = SynergyWebViewClient(context)
        // Registered before loadUrl so the first page can already call JsNative.
        binding.webView.addJavascriptInterface(jsBridge, "JsNative")
        binding.webView.settings.apply {
            setAppCacheEnabled(true)
            databaseEnabled = true
            domStorageEnabled = true
            setGeolocationEnabled(true)
            javaScriptEnabled = true
            allowFileAccess = true
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            // The user agent passes app, session, device and cached location details to the page;
            // the session's token and account go only to pages of the app's own server
            var agentString = ""
            // For any other host, login is null and the token and account fields read "null".
            val login = if (ServiceFactory.isServerUrl(initialUrl)) UserManager.loginResult else null
            val context = this@WebFragment.requireContext()
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            AMapLocationManager.getInstance().loadCachedLocation()?.let { aMapLocation ->
                val longitude = aMapLocation.longitude
                val latitude = aMapLocation.latitude
                // A blank province or city becomes the literal text "null", matching the
                // no-location branch.
                val province: String? = if (!TextUtils.isEmpty(aMapLocation.province)) {
                    aMapLocation.province
                } else {
                    "null"
                }
                val city: String? = if (!TextUtils.isEmpty(aMapLocation.city)) {
                    aMapLocation.city
                } else {
                    "null"
                }
                agentString = "synergy;Android;${Build.VERSION.SDK_INT};${info.versionName};${login?.token};${login?.account};android;${
                    DeviceUtils.getDeviceId(
                        context
                    )
                };${longitude};${latitude};${province};${city};?"
            } ?: kotlin.run {
                // Without a cached location, the coordinates are 0.0 and the province and city are
                // "null"; the other fields keep the same order.
                agentString = "synergy;Android;${Build.VERSION.SDK_INT};${info?.versionName};${login?.token};${login?.account};android;${
                    DeviceUtils.getDeviceId(
                        context
                    )
                };0.0;0.0;null;null;?"
            }
            userAgentString = agentString
        }
        // Loaded last, so the clients, bridge and user agent are in place before the first
        // request.
        binding.webView.loadUrl(initialUrl)
    }
}
