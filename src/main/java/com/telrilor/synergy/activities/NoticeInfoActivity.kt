/*
 * Shows one Notice passed in the launching intent under the "notice" key, either as its title,
 * date and content or as a list of its attachments that download when tapped. A single Compose
 * state flag, showingAttachments, decides which of two NavHost routes is shown. The title bar
 * action and the back key flip that flag and update the title bar texts, and recomposing
 * composeNavHost turns the flag into a navigate or a pop. The notice is read lazily from the
 * intent, and onCreate closes the screen when it is missing.
 */
package com.telrilor.synergy.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telrilor.synergy.R
import com.telrilor.synergy.models.AnnouncementAttachment
import com.telrilor.synergy.models.Notice
import ui.helper.showToast
import login.LoginRedirector
import kotlinx.coroutines.launch
import app.account.ui.downloadAttachment
import app.viewmodel2.BaseViewModel
import app.session.SessionExpiredHandler
import app.ui.base.BaseActivity
import theme.ColorPalette

class NoticeInfoActivity : BaseActivity<BaseViewModel>() {

    /**
     * Read once, on first access; it is null when the intent has no "notice" extra, and every
     * reader handles that with safe calls and orEmpty.
     */
    private val noticeLazy = lazy { intent?.getParcelableExtra<Notice>("notice") }

    /**
     * This is Compose state, so changing it from the title bar listener or onBackPressed
     * recomposes composeNavHost and switches the route.
     */
    private val showingAttachments = mutableStateOf(false)

    /**
     * A new handler is built on each read of this property.
     */
    override val sessionHandler: LoginRedirector?
        get() = SessionExpiredHandler(this)

    /**
     * Lists the attachments in a scrolling column; tapping a row starts downloadAttachment for
     * that item in lifecycleScope, so the download is cancelled if the activity is destroyed.
     */
    @Composable
    fun composeAttachmentList(list: List<AnnouncementAttachment>) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            for (index in list.indices) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        lifecycleScope.launch {
                            downloadAttachment(list[index])
                        }
                    }
                    .padding(top = 12.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The icon is picked by an exact, case-sensitive suffix match: "xlsx" gets the
                    // Excel icon, while "PDF" or a null suffix falls to the else branch.
                    Image(
                        painter = painterResource(
                            id = when (list[index].fileSuffix) {
                                "doc", "docx" -> 2131231019
                                "pdf" -> R.drawable.ic_line_pdf_pressed
                                "xls", "xlsx" -> R.drawable.ic_line_excel_pressed
                                "pptx", "ppt" -> 2131231003
                                "jpg", "png" -> R.drawable.ic_picturel_pressed
                                else -> 2131231016
                            }
                        ),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = list[index].fileName.orEmpty(),
                        color = ColorPalette.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }

    /**
     * Shows the notice title, date and content; each falls back to an empty string when the notice
     * or that field is null.
     */
    @Composable
    fun composeNoticeDetail() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = getNotice()?.noticeTitle.orEmpty(),
                color = ColorPalette.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = getNotice()?.noticeDate.orEmpty(),
                color = ColorPalette.textSecondary,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = getNotice()?.noticeContent.orEmpty(),
                color = ColorPalette.textPrimary,
                fontSize = 16.sp
            )
        }
    }

    @Composable
    fun composeNavHost() {
        // The start route shows the notice detail; the attachment route is reached only through
        // showingAttachments.
        val navController = rememberNavController()

        NavHost(
            navController = navController,
            startDestination = "noticeList"
        ) {
            composable("noticeList") {
                composeNoticeDetail()
            }
            composable("announcementAttachmentList") {
                composeAttachmentList(getNotice()?.announcementAttachmentList.orEmpty())
            }
        }

        // Runs on every recomposition of this composable, so navigation follows
        // showingAttachments; only the attachment list is popped, as popping the start
        // destination would leave the screen empty.
        if (showingAttachments.value) {
            // launchSingleTop stops repeated recompositions from stacking more copies of the
            // attachment route while the flag stays true.
            navController.navigate("announcementAttachmentList") { launchSingleTop = true }
        } else if (navController.currentDestination?.route == "announcementAttachmentList") {
            navController.popBackStack()
        }
    }

    override val content: @Composable () -> Unit = {
        composeNavHost()
    }

    override val viewModelLazy: Lazy<BaseViewModel> = viewModels()

    fun getNotice(): Notice? {
        return noticeLazy.value
    }

    /**
     * While attachments are shown, back returns to the detail view and restores the title bar
     * texts instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (showingAttachments.value) {
            showingAttachments.value = false
            setTitle("公告详情")
            baseBinding.commonTitle.setRightText("附件")
            hideLoading()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // finish() only schedules the close, so the toast still shows and the rest of onCreate
        // runs with a null notice, which leaves the title bar action unset.
        if (getNotice() == null) {
            finish()
            showToast(this, "数据异常")
        }
        super.onCreate(savedInstanceState)
        // The attachment toggle is wired up only when the notice has at least one attachment;
        // otherwise the title bar has no right action.
        if (getNotice()?.announcementAttachmentList.isNullOrEmpty().not()) {
            baseBinding.commonTitle.setRightText("附件")
            // Each tap flips the flag and swaps the title and the right text, so the right text
            // names the view that the next tap switches to.
            baseBinding.commonTitle.onActionClickListener = {
                if (showingAttachments.value) {
                    showingAttachments.value = false
                    setTitle("公告详情")
                    baseBinding.commonTitle.setRightText("附件")
                } else {
                    showingAttachments.value = true
                    setTitle("附件")
                    baseBinding.commonTitle.setRightText("公告详情")
                }
            }
        }
    }

}
