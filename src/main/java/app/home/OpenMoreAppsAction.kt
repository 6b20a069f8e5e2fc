/*
 * Opens MyAppListActivity from the given context when invoked; the typealias gives the add row of
 * an empty home page the same action under another name.
 */
package app.home

import android.content.Context
import android.content.Intent
import com.telrilor.synergy.activities.MyAppListActivity

/** 首页应用标题的"更多"：打开全部应用（我的应用编辑页） */
class OpenMoreAppsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, MyAppListActivity::class.java))
    }
}

/** 首页还没有应用时的"添加"行：同样打开全部应用 */
typealias OpenAppListFirstAction = OpenMoreAppsAction
