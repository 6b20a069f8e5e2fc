/*
 * Submit action for the user-type screen. It reads the account and the selected user type and
 * shows loading. Then it either launches SaveHomeAppLambda in viewModelScope when the view model's
 * flag is set, or calls verifyAccountFromCache directly.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.viewmodel2.BaseViewModel.LoadingEvent
import app.viewmodel.SaveHomeAppLambda
import app.viewmodel.verifyAccountFromCache
import com.telrilor.synergy.activities.SelectUserTypeActivity

class SelectUserTypeSubmitAction(
    val activity: SelectUserTypeActivity,
    val selectedIndex: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        val cacheViewModel = activity.viewModel
        val account = activity.phoneOrAccount ?: ""
        // selectedIndex must be a valid index into userTypes; a null account or type becomes an
        // empty string.
        val userType = activity.userTypes[selectedIndex.value].type ?: ""
        if (cacheViewModel.flag) {
            cacheViewModel.loadingEvent.value = LoadingEvent(true)
            with(cacheViewModel) {
                viewModelScope.launch(block = SaveHomeAppLambda(cacheViewModel, account, userType))
            }
        } else {
            cacheViewModel.loadingEvent.value = LoadingEvent(true)
            verifyAccountFromCache(cacheViewModel, account, userType)
        }
    }
}
