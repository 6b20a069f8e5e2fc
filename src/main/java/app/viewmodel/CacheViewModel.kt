/*
 * Starts sending a reset code for a chosen user type: selectUserType raises loading, then by flag
 * either runs SaveHomeAppLambda in viewModelScope or hands off to verifyAccountFromCache, which
 * reports mode and type through result.
 */
package app.viewmodel

import account.api.AccountApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel2.BaseViewModel
import app.viewmodel2.Resource
import com.telrilor.synergy.models.login.UserTypeModel
import kotlinx.coroutines.launch

class CacheViewModel() : BaseViewModel() {

    /**
     * When true, selectUserType takes the SaveHomeAppLambda path.
     */
    var flag = false

    /** 操作模式 */
    val mode = 1

    /** account仓库（懒加载） */
    val repositoryLazy = lazy { AccountApi() }

    /** 发送验证码的结果：mode + 所选类型 */
    val result = MutableLiveData<Resource<String>>()

    /** 向所选类型发送重置验证码：flag 为手机号模式 */
    fun selectUserType(phoneOrAccount: String?, userType: UserTypeModel) {
        loadingEvent.value = LoadingEvent(true)
        // A null phone or type becomes an empty string on either path.
        if (flag) {
            viewModelScope.launch(block = SaveHomeAppLambda(this, phoneOrAccount ?: "", userType.type ?: ""))
        } else {
            verifyAccountFromCache(this, phoneOrAccount ?: "", userType.type ?: "")
        }
    }
}
