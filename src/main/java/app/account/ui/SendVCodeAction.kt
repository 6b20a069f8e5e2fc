/*
 * Click handler that turns on the view model's loading state and then launches
 * ResetPwdNavigateLambda in viewModelScope. That scope ties the work to the view model's lifetime,
 * so the work is cancelled when the view model is cleared.
 */
package app.account.ui

import com.telrilor.synergy.activities.InputVCodeActivity
import app.viewmodel.ResetPwdNavigateLambda
import app.viewmodel2.BaseViewModel
import androidx.lifecycle.viewModelScope

/**
 * 发送验证码：点击事件
 */
class SendVCodeAction(
    private val activity: InputVCodeActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.loadingState.setValue(BaseViewModel.LoadingEvent(true))
        with(viewModel) {
            viewModel.viewModelScope.launch(block = ResetPwdNavigateLambda(viewModel, activity))
        }
    }
}
