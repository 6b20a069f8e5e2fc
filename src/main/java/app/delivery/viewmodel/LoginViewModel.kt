/*
 * Holds login screen state: input fields for two-way binding, LiveData results filled by the login
 * and send-code suspend extensions, and mode labels read from string resources.
 */
package app.delivery.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.viewmodel2.BaseViewModel
import app.base2.DriverService
import com.telrilor.library.utils.ContextUtils
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.DriverInfo
import com.telrilor.storedeliverydriver.models.FileInfo

class LoginViewModel : BaseViewModel() {
    /**
     * Created on first use and shared by loginSuspend and sendCodeSuspend.
     */
    internal val repository by lazy { DriverService() }

    val inputPhone = ObservableField<String>()
    val inputVCode = ObservableField<String>()
    val inputPassword = ObservableField<String>()
    val isAgreed = ObservableField(false)

    val loginSuccess = MutableLiveData(false)
    /**
     * Set by loginSuspend only after the user info has been saved.
     */
    val driverInfoResult = MutableLiveData<DriverInfo>()
    val errorMessage = MutableLiveData<String>()
    val fileResult = MutableLiveData<FileInfo>()

    // Login mode
    val pwdModeLabel = MutableLiveData(ContextUtils.getGlobalContext().getString(R.string.pwd_mode))
    val vcodeModeLabel = MutableLiveData(ContextUtils.getGlobalContext().getString(R.string.vcode_mode))
    /**
     * Starts false.
     */
    val pwdModeSelected = MutableLiveData(false)
}
