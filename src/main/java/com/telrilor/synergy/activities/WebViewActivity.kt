/*
 * Hosts a WebFragment for the intent's "url" extra and copies the page title into the activity
 * title. With no URL, it shows a toast and finishes after 500 ms. On recreation it reuses the
 * fragment restored by tag; otherwise it adds a new one to the container.
 */
package com.telrilor.synergy.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import login.LoginRedirector
import app.base.BaseActivity
import app.binding.FrameBinding
import com.telrilor.synergy.R
import kotlin.Lazy
import app.session.SessionExpiredHandler
import ui.helper.postDelayedOnMain
import ui.helper.showToast
import app.viewmodel2.BaseViewModel
import register.WebFragment

class WebViewActivity : BaseActivity<BaseViewModel, FrameBinding>() {


    override fun getViewModelLazy(): Lazy<BaseViewModel> =
        ViewModelLazy(BaseViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    override fun getLayoutResId(): Int = R.layout.activity_web_view_sy

    override val customTitle: LoginRedirector get() = SessionExpiredHandler(this)

    /**
     * Read on first access, after the activity has its intent; a missing extra yields null.
     */
    private val url : Lazy<String?> = lazy {
        intent?.getStringExtra("url")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (url.value.isNullOrEmpty()) {
            showToast(this, "链接不能为空")
            // The delay lets the toast appear before the activity closes.
            postDelayedOnMain(500L) {
                finish()
            }
        } else {

            val url = this.url.value!!
            val bundle = Bundle().apply {
                putString("url", url)
            }
            val web = WebFragment().apply {
                arguments = bundle
                onTitleChanged = {
                    setTitle(it)
                }
            }

            val restored = supportFragmentManager.findFragmentByTag("web_fragment") as? WebFragment
            if (restored != null) {
                // The restored fragment comes back without the title lambda, so it gets the lambda
                // from the freshly built fragment, which is then not used.
                restored.onTitleChanged = web.onTitleChanged
            } else {
                supportFragmentManager.beginTransaction().apply {
                    // Added only when no fragment was restored after recreation.
                    add(R.id.container, web, "web_fragment")
                    show(web)
                    commit()
                }
            }
        }
    }

}
