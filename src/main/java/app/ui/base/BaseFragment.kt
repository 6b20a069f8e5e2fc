/*
 * Base fragment that renders themed Compose content in a ComposeView and subscribes to its view
 * model's loading, error and message streams through FragmentObserver. Loading requests go to the
 * host activity when it is a LoadingHost. As a Validator, it first asks its visible child
 * fragments and otherwise pops the child back stack.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.util.LoadingHost
import app.validation.Validator
import app.viewmodel2.BaseViewModel
import theme.applyTheme

abstract class BaseFragment<out VM : BaseViewModel> : Fragment(), LoadingHost, Validator {

  abstract val viewModelLazy: Lazy<VM>

  val viewModel by lazy { viewModelLazy.value }

  abstract val content: @Composable () -> Unit

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed and
    // registered again on each onCreateView.
    viewModel.run {
      loadingEvent.observe(viewLifecycleOwner, FragmentObserver(this@BaseFragment, FragmentObserver.TYPE_LOADING))
      errorEvent.observe(viewLifecycleOwner, FragmentObserver(this@BaseFragment, FragmentObserver.TYPE_ERROR))
      messageEvent.observe(viewLifecycleOwner, FragmentObserver(this@BaseFragment, FragmentObserver.TYPE_MESSAGE))
    }

    return ComposeView(requireContext()).apply {
      setContent {
        applyTheme(content = content)
      }
    }
  }

  /**
   * Nothing happens when the host activity is not a LoadingHost.
   */
  override fun showLoading(message: String?) {
    (activity as? LoadingHost)?.showLoading()
  }

  override fun hideLoading() {
    (activity as? LoadingHost)?.hideLoading()
  }

  // A visible child validator gets the first say; otherwise the child back stack is popped.
  override val isValid: Boolean get() {
    // Children are checked from last to first; with children [A, B] and B visible and valid, it
    // returns true without popping. If no child answers, one child back stack entry is popped and
    // true is returned; with an empty stack the result is false.
    childFragmentManager.fragments?.apply {
      var i = size - 1
      while (i >= 0) {
        get(i--)?.apply {
          if (this.isVisible && this.userVisibleHint) {
            if (this is Validator && this.isValid) return true
          }
        }
      }
      val activityManager = childFragmentManager
      if (activityManager.backStackEntryCount > 0) {
        activityManager.popBackStack()
        return true
      }
    }
    return false
  }

}
