/*
 * Runnable posted to the UI thread on each progress callback. The progress fraction is scaled by
 * 100, so 0.425 is passed to NumberUtils.double2Format as 42.5 and is followed by a percent sign.
 */
package app.account.ui

import com.telrilor.library.utils.NumberUtils
import com.telrilor.synergy.activities.NoticeInfoActivity

/** 下载进度 */
class DownloadProgressUpdater(
    private val activity: NoticeInfoActivity,
    private val progress: Float
) : Runnable {
    override fun run() {
        activity.showLoading("下载中${NumberUtils.double2Format(progress * 100.0)}%")
    }
}
