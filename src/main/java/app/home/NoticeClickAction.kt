/*
 * Function object usable as an onClick; invoking it calls context.openNoticeInfo with the held
 * notice.
 */
package app.home

import android.content.Context
import com.telrilor.synergy.models.Notice
import app.account.ui.openNoticeInfo

class NoticeClickAction(val context: Context, val notice: Notice) : () -> Unit {
    override fun invoke() {
        context.openNoticeInfo(notice)
    }
}
