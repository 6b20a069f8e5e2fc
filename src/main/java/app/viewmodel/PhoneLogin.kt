/*
 * Phone login shows loading and sends phone, password and user type. It then stores the result, a
 * phone-mode cache, the user type and the account as employee number in UserManager. Finally it
 * posts to loginLiveData and hides loading.
 */
package app.viewmodel

import app.viewmodel2.LoadingDialog
import com.telrilor.synergy.models.login.LoginCache
import com.telrilor.synergy.models.login.UserTypeModel
import com.telrilor.synergy.models.requests.PhoneLoginRequest
import app.synergy.LoginResult2
import app.login3.UserManager

suspend fun LoginViewModel3.phoneLogin(
    phone: String,
    password: String,
    userType: UserTypeModel
){
    LoadingDialog.show(true, loadingEvents)
    val msg = PhoneLoginRequest(
        phone,
        password,
        userType.type ?: ""
    )
    val result = repository.loginByPhone(msg)
    UserManager.saveLoginResult(result)
    val cache = LoginCache(
        phone = phone,
        isPhoneMode = true
    )
    UserManager.saveLoginCache(cache)
    UserManager.saveUserType(userType)
    UserManager.saveEmpNumber(result.account)
    loginLiveData.value = LoginResult2(result)
    LoadingDialog.show(false, loadingEvents)
}
