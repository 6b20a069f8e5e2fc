/*
 * Holds user-type page state: mode numbers 1 to 3, Compose state for loading, the selected name
 * and the user type list, plus a lazily created AccountApi for the verify helpers.
 */
package app.viewmodel

import account.api.AccountApi
import androidx.compose.runtime.mutableStateOf
import app.viewmodel2.BaseViewModel
import com.telrilor.synergy.models.login.UserTypeModel

class UserTypeViewModel : BaseViewModel() {

    // 页面模式
    val modeFirst = 1
    val modeSecond = 2
    val modeThird = 3
    val loading = mutableStateOf(false)

    val selectedName = mutableStateOf("")
    val userTypes = mutableStateOf(arrayListOf<UserTypeModel>())
    val repository by lazy { AccountApi() }
}
