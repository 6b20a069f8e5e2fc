/*
 * Click handler that opens a notice's details through the owning fragment's context, if it has
 * one.
 */
package home

import app.account.ui.openNoticeInfo
import com.telrilor.synergy.models.Notice

class NoticeClickAction(val owner: NoticeFragment, val notice: Notice):() ->Unit {
    override fun invoke() {
        owner.context?.let {
            it.openNoticeInfo(notice)
        }
    }
}
