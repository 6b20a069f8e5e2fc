/*
 * Shows the bundled signup agreement HTML from the app's assets in a WebView with JavaScript
 * enabled.
 */
package register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.viewmodel2.BaseViewModel
import com.telrilor.synergy.R
import app.binding.generated.WebBaseBinding
import app.ui.fragment.BaseBindingFragment

class SignupAgreementFragment : BaseBindingFragment<BaseViewModel, WebBaseBinding>() {
    override fun provideViewModel(): Lazy<BaseViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.apply {
            loadUrl("file:///android_asset/signup-agreement.html")
            settings.javaScriptEnabled = true
        }
    }

    override val layoutId: Int = R.layout.fragment_privacy
}
