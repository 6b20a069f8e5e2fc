/*
 * Base for fragments that inflate a data-binding layout and react to a BaseViewModel. onCreateView
 * inflates layoutId, binds it to the view lifecycle and hooks the model's loading, error and
 * message streams to StateObserver instances, which call back into showLoading and hideLoading
 * here. Both of those forward to the host activity only when it is a LoadingHost.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.util.LoadingHost
import app.validation.Validator
import app.viewmodel2.BaseViewModel

abstract class BaseBindingFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment(),
    LoadingHost, Validator {
    lateinit var binding: VB
    abstract fun provideViewModel(): Lazy<VM>
    /**
     * Resolved on first access from the Lazy the subclass supplies, and cached after that.
     */
    val viewModel by lazy {
        provideViewModel().value
    }

    abstract val layoutId: Int

    override fun hideLoading() {
        if (activity is LoadingHost) {
            (activity as LoadingHost?)!!.hideLoading()
        }
    }

    override fun showLoading(message: String?) {
        if (activity is LoadingHost) {
            // The activity shows its default text; the message is not passed on.
            (activity as LoadingHost?)!!.showLoading()
        }
    }

    /**
     * Walks child fragments from last to first and returns true at the first one that is visible,
     * user-visible, a Validator and valid. If none qualifies and the child back stack has an
     * entry, it pops one and still returns true; with an empty back stack it returns false.
     */
    override val isValid: Boolean
        get() {
            val fragments = childFragmentManager.fragments
            if (null != fragments) {
                var i = fragments.size - 1
                while (i >= 0) {
                    val fragment = fragments[i]
                    if (fragment != null && fragment.isVisible && fragment.getUserVisibleHint() && fragment is Validator && (fragment as Validator).isValid) {
                        return true
                    }
                    i--
                }
                return if (0 < childFragmentManager.backStackEntryCount) {
                    childFragmentManager.popBackStack()
                    true
                } else false
            }
            return false
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, container, false)
        // Lets LiveData used in the layout update the views, and stop doing so with the view
        // lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        viewModel.loadingEvent.observe(viewLifecycleOwner, StateObserver(this, 0))
        viewModel.errors.observe(viewLifecycleOwner, StateObserver(this, 1))
        viewModel.messages.observe(viewLifecycleOwner, StateObserver(this, 2))
        return binding.getRoot()
    }
}
