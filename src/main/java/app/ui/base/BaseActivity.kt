/*
 * Base screen that hosts Compose content inside a shared layout with a common title bar and
 * loading view. onCreate styles the system bars, inflates the layout, sets the title, themes the
 * content and subscribes to the view model's loading, error and message streams. Those streams
 * then drive this class's LoadingHost methods through ActivityObserver.
 */
package app.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import com.telrilor.library.utils.QMUIStatusBarHelper
import com.telrilor.library.utils.StatusBarUtilKt
import app.util.LoadingHost
import login.LoginRedirector
import lee.vioson.composecommon.R
import app.viewmodel2.BaseViewModel
import ua.ActivityComposeBaseBinding
import theme.applyTheme

abstract class BaseActivity<out VM : BaseViewModel> : AppCompatActivity(), LoadingHost {

  abstract val viewModelLazy: Lazy<VM>

  /**
   * Resolved once, on first access, which onCreate forces when it subscribes the observers.
   */
  val viewModel by lazy { viewModelLazy.value }

  abstract val content: @Composable () -> Unit

  /**
   * No redirector by default; subclasses may override it.
   */
  open val sessionHandler: LoginRedirector? get() = null

  /**
   * setTitle, showLoading and hideLoading read this binding, so calling them before onCreate has
   * assigned it throws UninitializedPropertyAccessException.
   */
  lateinit var baseBinding: ActivityComposeBaseBinding

  override fun onCreate(
    savedInstanceState: Bundle?
  ) {
    super.onCreate(
      savedInstanceState
    )

    supportActionBar?.hide()
    window.navigationBarColor = ContextCompat.getColor(this, R.color.colorNaviBar)
    StatusBarUtilKt.setColorNoTranslucent(this, Color.WHITE)
    QMUIStatusBarHelper.setStatusBarLightMode(this)

    baseBinding = ActivityComposeBaseBinding.inflate(layoutInflater)
    setContentView(baseBinding.root)
    // Starts the title bar with the activity's current title; later changes arrive through
    // setTitle.
    baseBinding.commonTitle.setTitleText(title.toString())
    baseBinding.rootContainer.setContent {
      applyTheme(content = content)
    }

    // Observing with the activity as lifecycle owner means events reach it only while started and
    // stop when it is destroyed.
    viewModel.run {
      loadingEvent.observe(this@BaseActivity, ActivityObserver(this@BaseActivity, ActivityObserver.TYPE_LOADING))
      errorEvent.observe(this@BaseActivity, ActivityObserver(this@BaseActivity, ActivityObserver.TYPE_ERROR))
      messageEvent.observe(this@BaseActivity, ActivityObserver(this@BaseActivity, ActivityObserver.TYPE_MESSAGE))
    }
  }

  override fun onOptionsItemSelected(
    item: MenuItem
  ): Boolean {
    // Home is treated as back, yet the item is still handed to super, whose result is returned.
    if (android.R.id.home == item.itemId) onBackPressed()
    return super.onOptionsItemSelected(item)
  }

  override fun setTitle(
    title: CharSequence?
  ) {
    super.setTitle(title)
    // A null title clears the bar's text rather than leaving the old one.
    baseBinding.commonTitle.setTitleText(title ?: "")
  }

  override fun showLoading(message: String?) {
    baseBinding.loadingView.show(message)
  }

  override fun hideLoading() {
    baseBinding.loadingView.dismiss()
  }
}
