package app.account.ui

import androidx.compose.runtime.Composer
import com.telrilor.synergy.activities.InputVCodeActivity

/**
 * Re-invokes the verification-code content with the captured text and change flags.
 */
class InputVCodeContentUpdater(
    private val activity: InputVCodeActivity,
    private val text: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The second Compose argument is not used; the captured flags are passed instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Recomposes the content with the lowest "changed" bit forced on
        InputVCodeActivity.renderContent(activity, text, composer, changed or 1)
    }
}
