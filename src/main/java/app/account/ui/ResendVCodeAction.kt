/*
 * Click handler for resending the code. It sets the view model's loading state to true before
 * calling the SendVerifyCodeAction extension on that view model, so the loading indicator is
 * already shown when the send starts.
 */
package app.account.ui

import com.telrilor.synergy.activities.InputVCodeActivity
import app.viewmodel.SendVerifyCodeAction
import app.viewmodel2.BaseViewModel

/**
 * 重发验证码 点击事件
 */
class ResendVCodeAction(
    private val activity: InputVCodeActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.loadingState.setValue(BaseViewModel.LoadingEvent(true))
        viewModel.SendVerifyCodeAction()
    }
}
