/*
 * Shows a PDF described by a FileInfo extra. On creation it sets the title to the file name, adds
 * a download icon to the title bar, and asks FileViewModel to download fileAddr under a name built
 * from the file's name and update time. The filePath LiveData is observed before that download is
 * requested. Tapping the icon copies the file at cacheFilePath into downloads under the same name.
 */
package com.telrilor.storedeliverydriver.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import app.base.BaseActivity
import app.imageloader.ChangeHandsObserver
import app.binding.PdfViewBinding
import app.delivery.viewmodel.FileViewModel
import app.navigation.LoginNavigator
import login.LoginRedirector
import ui.helper.showToastText as showToast
import com.telrilor.library.utils.dp2px
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.FileInfo

const val KEY_PDF_FILE_INFO = "data"

class PDFViewActivity : BaseActivity<FileViewModel, PdfViewBinding>() {

    private val fileInfoLazy by lazy { intent.getParcelableExtra<FileInfo>(KEY_PDF_FILE_INFO) }

    var cacheFilePath: String? = null

    companion object {

        /**
         * Does nothing when context is null; otherwise it starts the activity with fileInfo under
         * KEY_PDF_FILE_INFO.
         */
        fun start(context: Context?, fileInfo: FileInfo) {
            context?.run {
                val intent = Intent(this, PDFViewActivity::class.java)
                intent.putExtra(KEY_PDF_FILE_INFO, fileInfo)
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_pdf_view

    override fun getViewModelLazy() = viewModels<FileViewModel>()

    override val customTitle: LoginRedirector get() = LoginNavigator(this)

    fun getFileInfo() = fileInfoLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFileInfo()?.let {
            setTitle(it.fileName)
        }

        baseBinding.commonTitle.apply {
            val rightView = ImageView(this@PDFViewActivity)
            rightView.setImageResource(R.drawable.icon_nav_download)
            // -1 is MATCH_PARENT, so the icon takes the title bar's height while its width wraps
            // the drawable; the right margin is 12 dp converted to pixels.
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, -1)
            params.setMargins(0, 0, this@PDFViewActivity.dp2px(12).toInt(), 0)
            rightView.layoutParams = params
            addRightView(rightView)
            onActionClickListener = {
                if (cacheFilePath.isNullOrBlank()) {
                    showToast("文件不存在")
                } else {
                    viewModel.copyToDownloads(cacheFilePath!!, buildFileName())
                }
            }
        }

        viewModel.filePath.observe(this, ChangeHandsObserver(this))

        getFileInfo()?.run {
            viewModel.downloadFile(fileAddr, buildFileName())
        }
    }

    /**
     * Joins the file name and updateTime's time value. For example, fileName "report" with time
     * 1700000000000 gives "report_1700000000000.pdf". The download and the copy both use this
     * name.
     */
    fun buildFileName(): String {
        return "${getFileInfo()?.fileName}_${getFileInfo()?.updateTime?.time}.pdf"
    }
}
