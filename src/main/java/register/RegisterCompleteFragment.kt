/*
 * Shows the final registration step. It enables only the third step indicator of RegisterActivity,
 * shows the account name passed in its arguments, and attaches the next-button handler. The name
 * arrives under the "userName" key that RegisterResultObserver puts in the bundle.
 */
package register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.viewmodel2.BaseViewModel
import ui.helper.CarTypeClickListener
import databinding.FragmentRegisterCompleteBinding
import app.ui.fragment.BaseBindingFragment
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.RegisterActivity

class RegisterCompleteFragment : BaseBindingFragment<BaseViewModel, FragmentRegisterCompleteBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_register_step3
    override fun provideViewModel() = viewModels<BaseViewModel>()

    private val userName by lazy {
        // Falls back to an empty string when the arguments or the key are missing.
        arguments?.getString("userName") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Step indicators are touched only when the host is RegisterActivity; any other host skips
        // this block.
        if (activity is RegisterActivity) {
            activity.apply {
                getStep1().isEnabled = false
                getStep2().isEnabled = false
                getStep3().isEnabled = true
            }
        }
        binding.btNext.setOnClickListener(CarTypeClickListener(this, activity))
        binding.tvAccountNo.text = userName
    }

    companion object {
        const val defaultCode = 0
    }


}
