/*
 * Holds a target and an argument chosen at construction. When run, it shows a toast, updates a
 * loading view, opens a downloaded file or logs out, depending on which constructor built it. Each
 * constructor stores a kind tag next to the two values, which are typed as Any, and run uses that
 * tag to cast them back, so each tag must stay paired with its cast types.
 */
package app.tasks

import com.telrilor.library.utils.FileUtils
import com.telrilor.library.widgets.LoadingView
import com.telrilor.synergy.activities.NoticeInfoActivity
import app.ui.base.BaseActivity as SynergyBaseActivity
import ui.helper.showToast
import java.io.File

class ShowMessageRunnable : Runnable {

    /**
     * Set to a value from 0x02 through 0x08 by the constructors; run dispatches on it.
     */
    private val kind: Int

    private val first: Any

    private val second: Any

    constructor(first: app.base.BaseActivity<*, *>, second: String) {
        this.kind = 0x02
        this.first = first
        this.second = second
    }

    constructor(first: app.base.BaseActivity<*, *>, second: Throwable) {
        this.kind = 0x03
        this.first = first
        this.second = second
    }

    constructor(first: LoadingView, second: String) {
        this.kind = 0x04
        this.first = first
        this.second = second
    }

    constructor(first: NoticeInfoActivity, second: File) {
        this.kind = 0x05
        this.first = first
        this.second = second
    }

    constructor(first: NoticeInfoActivity, second: String) {
        this.kind = 0x06
        this.first = first
        this.second = second
    }

    constructor(first: SynergyBaseActivity<*>, second: Throwable) {
        this.kind = 0x07
        this.first = first
        this.second = second
    }
    constructor(first: SynergyBaseActivity<*>, second: String) {
        this.kind = 0x08
        this.first = first
        this.second = second
    }

    override fun run() {
        when (kind) {
            0x02 -> {
                val baseActivity = first as app.base.BaseActivity<*, *>
                val msg = second as String
                showToast(baseActivity, msg)
                // Logout happens only when customTitle is non-null; the toast is shown either way.
                baseActivity.customTitle?.logout()
            }
            0x03 -> {
                val baseActivity = first as app.base.BaseActivity<*, *>
                val exception = second as Throwable
                // The throwable's localized message is shown first, and then the loading indicator
                // is hidden.
                showToast(baseActivity, exception.localizedMessage)
                baseActivity.hideLoading()
            }
            0x04 -> {
                (first as LoadingView).setMsg(second as String)
            }
            0x05 -> {
                val baseActivity = first as NoticeInfoActivity
                val file = second as File
                baseActivity.hideLoading()
                // Loading is hidden before FileUtils opens the file.
                FileUtils.openFile(baseActivity, file)
            }
            0x06 -> {
                val baseActivity = first as NoticeInfoActivity
                val msg = second as String
                // The message is shown after a download-failed prefix.
                showToast(baseActivity, "下载失败：$msg")
            }
            0x07 -> {
                val baseActivity = first as SynergyBaseActivity<*>
                val exception = second as Throwable
                showToast(baseActivity, exception.localizedMessage)
                baseActivity.hideLoading()
            }
            else->{
                // Of the constructors, only the 0x08 one reaches this branch. Any new kind without
                // its own branch would also land here, and the casts fail unless its values are a
                // SynergyBaseActivity and a String.
                val baseActivity = first as SynergyBaseActivity<*>
                val msg = second as String
                showToast(baseActivity, msg)
                baseActivity.sessionHandler?.logout()
            }
        }
    }

    /**
     * These constants are separate from the ones in WebViewRefreshListener, which hold 0x01 and
     * 0x02.
     */
    companion object {
        const val DEFAULT_CODE = 0x00

        const val DEFAULT_INDEX = 0x01
    }
}
