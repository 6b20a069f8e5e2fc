/*
 * Handles login screen results, with kind deciding what the emitted value is. Kind 0 opens the
 * main screen and closes login. Kind 1 starts the verification code countdown. Kind 2 opens a file
 * in the PDF viewer. Any other kind reads a Resource code to open the forgot password or register
 * screen.
 */
package app.ui.launch

import android.content.Intent
import androidx.lifecycle.Observer
import app.binding.SearchFormBinding
import app.viewmodel2.Resource
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.LoginActivity
import com.telrilor.storedeliverydriver.activities.MainActivity
import com.telrilor.storedeliverydriver.activities.PDFViewActivity
import com.telrilor.storedeliverydriver.composeui.pages.forgetpwd.ForgetPwdActivity
import com.telrilor.storedeliverydriver.composeui.pages.register.RegisterActivity
import com.telrilor.storedeliverydriver.models.DriverInfo
import com.telrilor.storedeliverydriver.models.FileInfo

class LoginResultObserver(private val owner: LoginActivity, private val kind: Int) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (kind) {
            0 -> {
                this.owner.apply {
                    // The value must match the kind, or these casts throw ClassCastException.
                    val data = it as DriverInfo
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
            1 -> {
                val verifyCode = it as String
                this.owner.apply {
                    (binding as SearchFormBinding).resultText.isEnabled = false
                    (binding as SearchFormBinding).resultText.text = getString(R.string.verifycode_count_down, 60L)
                    isSending.set(true)
                    countDownTimer = VerifyCodeTimer(this, 1000).apply {
                        start()
                    }
                }
            }
            2 -> {
                this.owner.apply {
                    val data = it as FileInfo
                    startActivity(Intent(this, PDFViewActivity::class.java).apply {
                        putExtra("data", data)
                    })
                }
            }
            else -> {
                this.owner.apply {
                    val resource = it as Resource<*>
                    // Codes other than 1 and 2 do nothing.
                    when (resource.code) {
                        1 -> {
                            startActivity(Intent(this, ForgetPwdActivity::class.java))
                        }
                        2 -> {
                            startActivity(Intent(this, RegisterActivity::class.java))
                        }
                    }
                }
            }
        }
    }
}
