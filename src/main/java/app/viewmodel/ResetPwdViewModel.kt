/*
 * Holds the phone and area code for registration or password reset, along with a resend countdown
 * exposed as Compose state. Sending a code calls startCountdown, which disables resend for 60
 * seconds and updates the label each second.
 */
package app.viewmodel

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import account.api.AccountApi
import app.viewmodel2.BaseViewModel

class ResetPwdViewModel : BaseViewModel() {

    /**注册或重设密码*/
    var register: Boolean = false

    var phone: String = ""
    var areaCode: String = ""

    val phoneText = mutableStateOf("")

    val repository by lazy {
        AccountApi()
    }

    val countdownText = mutableStateOf("")
    val canResend = mutableStateOf(false)

    // 定义倒计时时间（毫秒）
    val timeoutMillis = 60 * 1000L

    /**
     * Each call starts a new timer that ticks every 1000 ms. Integer division means 59,999 ms
     * remaining shows as "59s". onFinish clears the text and sets canResend to true.
     */
    fun startCountdown() {
        canResend.value = false
        countdownText.value = "${timeoutMillis / 1000}s"

        object : CountDownTimer(timeoutMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownText.value = "${(millisUntilFinished / 1000).toInt()}s"
            }

            override fun onFinish() {
                canResend.value = true
                countdownText.value = ""
            }
        }.start()
    }
}
