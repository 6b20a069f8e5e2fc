/*
 * Wraps InputVCodeActivity.VerifyCodeScreen with a fixed text argument, so that screen can be
 * passed around as a composable value.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import com.telrilor.synergy.activities.InputVCodeActivity

class InputVCodeContentUpdater(
    private val activity: InputVCodeActivity,
    private val text: String,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        activity.VerifyCodeScreen(text)
    }
}
