/*
 * A callback that opens a fixed web article from the launcher through WebPageOpener.
 */
package app.account.ui

import app.synergy.WebPageOpener
import com.telrilor.synergy.activities.LauncherActivity

class OpenArticleAction(private val activity: LauncherActivity) : () -> Unit {
    override fun invoke() {
        WebPageOpener.open(activity, "https://m.store.example/cms/view/h5/article/1465897937217536.html?hideHeader=1")
    }
}
