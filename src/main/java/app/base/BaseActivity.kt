/*
 * Base screen that wraps each subclass layout in a shared shell holding a common title, a loading
 * view and a network error banner. onCreate builds the shell, inflates getLayoutResId() into its
 * rootContainer, registers NetworkStateCallback to toggle the banner, and hooks the view model's
 * loading, error and message events to LiveDataObserver. Subclasses supply the view model and the
 * layout. The network callback registered in onCreate is unregistered in onDestroy.
 */
package app.base

import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telrilor.library.R
import com.telrilor.library.utils.DensityUtils
import com.telrilor.library.utils.NetUtils
import com.telrilor.library.utils.QMUIStatusBarHelper
import com.telrilor.library.utils.StatusBarUtilKt
import com.telrilor.library.widgets.NetErrorView
import app.binding2.ActivityBaseBinding
import app.validation.Validator
import login.LoginRedirector
import app.util.LoadingHost
import ui.helper.setVisible
import app.viewmodel2.BaseViewModel

/**
 * 封装Activity
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewDataBinding> : AppCompatActivity(),
    LoadingHost {

    private var firstFocus = true
    open val customTitle: LoginRedirector? = null
    lateinit var binding: VB
    /**
     * Resolved on first access, which happens in onCreate when the events are observed, so
     * getViewModelLazy must be usable by then.
     */
    val viewModel: VM by lazy { getViewModelLazy().value }
    abstract fun getViewModelLazy(): Lazy<VM>
    abstract fun getLayoutResId(): Int
    lateinit var baseBinding: ActivityBaseBinding

    /**
     * Lazy so the same instance is registered in onCreate and unregistered in onDestroy.
     */
    private val networkCallback by lazy {
        NetworkStateCallback(this)
    }

    /**
     * Hook that runs once, the first time the window gains focus.
     */
    open fun onFirstWindowFocus() {

    }

    fun hideCommonTitle() {
        val commonTitle = baseBinding.commonTitle
        commonTitle.setVisible(false)
    }

    override fun hideLoading() {
        baseBinding.loadingView.dismiss()
    }

    override fun showLoading(str: String?) {
        val loadingDialog = baseBinding.loadingView
        loadingDialog.show(str)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        window.navigationBarColor = ContextCompat.getColor(
            this@BaseActivity,
            R.color.colorNaviBar
        )
        StatusBarUtilKt.setColorNoTranslucent(this, Color.WHITE)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // The shell layout becomes the content view and provides commonTitle, loadingView and
        // rootContainer, so baseBinding must be set before any of them is used.
        baseBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_base
        )
        baseBinding.lifecycleOwner = this

        val title = baseBinding.commonTitle
        val charSequence = this.title.toString()
        title.setTitleText(charSequence)
        // attachToRoot is true, so the subclass layout is added straight into rootContainer.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            getLayoutResId(), baseBinding.rootContainer as ViewGroup, true
        )
        binding.lifecycleOwner = this
        if (connectivityManager == null) {
            val application = application
            val systemService = application.getSystemService("connectivity")
            connectivityManager = systemService as ConnectivityManager
        }
        val build = NetworkRequest.Builder().build()
        connectivityManager?.registerNetworkCallback(build, networkCallback)
        val netErrorView = NetErrorView(this)
        this.netErrorView = netErrorView
        // This overload gives kind 0, so tapping the banner opens the system settings screen.
        netErrorView.setOnClickListener(ClickDispatcher(this))
        // The banner is 55dp tall, with a 60dp bottom margin and 6dp side margins, each converted
        // to pixels by DensityUtils.
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dip2px(this, 55.0f)
        )
        layoutParams.addRule(12)
        layoutParams.bottomMargin = DensityUtils.dip2px(this, 60.0f)
        layoutParams.leftMargin =
            DensityUtils.dip2px(this, 6.0f)
        layoutParams.rightMargin =
            DensityUtils.dip2px(this, 6.0f)
        val root = baseBinding.rootContainer
        root.addView(netErrorView, layoutParams)
        // The starting state comes from a one-off check. After that, NetworkStateCallback shows or
        // hides the banner as networks are lost or become available.
        val isNetConnected = NetUtils.isNetConnected()
        val netErrorView2 = this.netErrorView
        netErrorView2?.visibility = if (isNetConnected) View.GONE else View.VISIBLE

        // The second argument picks the branch in LiveDataObserver: 0 for loading, 1 for error, 2
        // for message.
        viewModel.loadingEvent.observe(
            this,
            LiveDataObserver(this, 0)
        )
        viewModel.errorEvent.observe(
            this,
            LiveDataObserver(this, 1)
        )
        viewModel.messageEvent.observe(
            this,
            LiveDataObserver(this, 2)
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // firstFocus is cleared after the hook runs, so later focus gains don't run it again.
        if (hasFocus && firstFocus) {
            onFirstWindowFocus()
            firstFocus = false
        }
    }

    override fun onBackPressed() {
        if (isFinishing) return
        val fragmentManager: FragmentManager = this.supportFragmentManager
        val fragments: List<Fragment?>? = fragmentManager.fragments
        var handled = false
        // A visible fragment may consume the back press; otherwise the back stack is popped
        run {
            fragments?.let {
                // Scans from the last fragment down. The first fragment that is visible, has
                // userVisibleHint set, implements Validator and reports isValid consumes the
                // press, and the pop is skipped. If no fragment qualifies, one back stack entry is
                // popped, for example the RegisterFragment2 added by ClickDispatcher. The activity
                // handles the press itself only when the stack is empty or the list is null.
                for (i in it.indices.reversed()) {
                    val fragment: Fragment? = it[i]
                    if (fragment == null || !fragment.isVisible || !fragment.userVisibleHint || fragment !is Validator || !fragment.isValid) {
                        continue
                    }
                    handled = true
                    return@run
                }
                val backStackCount = fragmentManager.backStackEntryCount
                if (backStackCount > 0) {
                    fragmentManager.popBackStack()
                    handled = true
                }
            }
        }
        if (!handled) {
            super.onBackPressed()
        }
    }

    /**
     * Replaces the view that the network callback toggles. The view is not added to the layout
     * here, and null makes the callback do nothing.
     */
    fun setNetWork(view: View?) {
        netErrorView = view
    }

    /**
     * 监听网络状态
     */
    private var connectivityManager: ConnectivityManager? = null
    var netErrorView: View? = null

    /**
     * A null title is shown as an empty string.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        baseBinding.commonTitle.setTitleText(title ?: "")
    }

    /**
     * The home item runs the same back logic as the system back press, and the result from super
     * is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
