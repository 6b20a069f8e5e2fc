/*
 * Counts down 60000 ms (6 * 10 * 1000) before a verification code can be resent. It ticks every
 * millis ms and keeps the login screen's resultText disabled while it runs.
 */
package app.ui.launch

import android.os.CountDownTimer
import app.binding.SearchFormBinding
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.LoginActivity

class VerifyCodeTimer(private val activity: LoginActivity, millis: Long)
    : CountDownTimer(6 * 10 * 1000L, millis) {
    override fun onFinish() {
        (activity.binding as SearchFormBinding).apply {
            resultText.isEnabled = true
            // When the countdown ends, resultText is enabled again and shows the resend text.
            resultText.setText(R.string.verifycode_resend)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        (activity.binding as SearchFormBinding).apply {
            resultText.isEnabled = false
            // Shows whole seconds left, rounded down: 59999 ms displays 59.
            resultText.text = activity.getString(
                R.string.verifycode_count_down, millisUntilFinished / 1000)
        }
    }
}
