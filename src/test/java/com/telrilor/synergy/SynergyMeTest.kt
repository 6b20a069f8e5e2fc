/*
 * Covers screens reached from the Me page: changing the password, the Me tab with its rows and
 * logout, the about screen's update and version history, and a download answered with 404. setUp
 * clears the saved user, so tests that need a session log in themselves. tapText waits for a text,
 * clicks its first node and idles the main looper half a second before the next step.
 */
package com.telrilor.synergy

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.download.FileDownloader
import com.telrilor.synergy.activities.AboutActivity
import com.telrilor.synergy.activities.ChangePasswordActivity
import com.telrilor.synergy.activities.LoginActivity
import com.telrilor.synergy.activities.SettingActivity
import com.telrilor.synergy.activities.VersionHistoriesActivity
import com.telrilor.synergy.activities.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** Change password, the Me page and log out, about and version history. */
@RunWith(RobolectricTestRunner::class)
class SynergyMeTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        StubBackend.start()
        AccountScreens.clearUser()
    }

    @After
    fun tearDown() = AccountScreens.closeAll()

    // Before the page has its compose root, nothing is shown yet.
    private fun shown(text: String) =
        runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

    // compose.waitUntil moves the clock, so content that arrives late still gets its frame.
    private fun waitShown(vararg texts: String) =
        compose.waitUntil(10_000) { AccountScreens.applied { texts.all { shown(it) } } }

    private fun tapText(text: String) {
        waitShown(text)
        compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun changePassword(old: String, new: String, again: String) {
        // Clearing toasts first means the toast awaited afterwards must come from this submit.
        ShadowToast.reset()
        // Fields are taken by position: old password, new password, then its repeat.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(old)
        fields[1].performTextInput(new)
        fields[2].performTextInput(again)
        tapText("提交")
    }

    private fun changedAndLoggedOut() {
        // The success toast's text is read from the msg view inside the latest toast's custom
        // view.
        assertTrue(AppDriver.waitUntil {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.telrilor.library.R.id.msg)?.text?.toString() == "修改完成"
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The change then leads to the login screen; started looks for that launch.
        AccountScreens.started(LoginActivity::class.java)
    }

    @Test
    fun settingsChangeThePasswordThenLogin() {
        AccountScreens.login()
        AccountScreens.open(SettingActivity::class.java)
        tapText("修改密码")
        AccountScreens.open(ChangePasswordActivity::class.java, AccountScreens.started(ChangePasswordActivity::class.java))
        // Abcd12345 differs from Abcd1234, so the submit is refused with the mismatch toast and
        // the password stays Test1234.
        changePassword("Test1234", "Abcd1234", "Abcd12345")
        assertTrue(AccountScreens.waitForToast("两次输入的密码不一致"))
        // Closing and reopening gives empty fields, since performTextInput adds to a field's text
        // instead of replacing it.
        AccountScreens.closeAll()
        AccountScreens.open(ChangePasswordActivity::class.java)
        changePassword("Test1234", "Abcd1234", "Abcd1234")
        changedAndLoggedOut()

        // The seed password again, so the other tests still log in with it.
        AccountScreens.closeAll()
        // Logging in with Abcd1234 shows the change reached the server.
        AccountScreens.login("zhangsan", "Abcd1234")
        AccountScreens.open(ChangePasswordActivity::class.java)
        changePassword("Abcd1234", "Test1234", "Test1234")
        changedAndLoggedOut()
    }

    @Test
    fun meShowsTheUserItsRowsOpenTheirScreensAndLogOutReturnsToLogin() {
        val home = AccountScreens.login()
        // Item 2 of the home pager is the Me tab; setting it directly and idling a second lets the
        // page settle before its texts are awaited.
        home.binding.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitShown("内部员工 zhangsan", "张三", "清除缓存")
        // The header is dark text on its white card.
        val layout = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills layout with the first 张三 text's layout; luminance under 0.2,
        // on a scale from 0 black to 1 white, counts as dark.
        compose.onAllNodesWithText("张三").onFirst().performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
        assertTrue(layout.single().layoutInput.style.color.luminance() < 0.2f)
        tapText("用户协议")
        AccountScreens.started(WebViewActivity::class.java)
        tapText("关于我们")
        AccountScreens.started(AboutActivity::class.java)
        tapText("设置")
        AccountScreens.started(SettingActivity::class.java)
        tapText("退出登录")
        AppDriver.click("确定")
        AccountScreens.started(LoginActivity::class.java)
        // home finishing shows the logout closed the home screen rather than only opening login
        // over it.
        assertTrue(home.isFinishing)
    }

    @Test
    fun aboutShowsTheNewerVersionAndTheHistory() {
        val about = AccountScreens.open(AboutActivity::class.java)
        waitShown("当前版本：1.0.3", "立即更新")
        tapText("立即更新")
        // The APK opens once, when its download has ended.
        val views = mutableListOf<Intent>()
        // opened drains every recorded activity start into views, keeping only ACTION_VIEW
        // intents, and is true once any was kept; the sequence stops at the first null.
        val opened = { generateSequence { shadowOf(about.application).nextStartedActivity }.filterTo(views) { it.action == Intent.ACTION_VIEW }.isNotEmpty() }
        AppDriver.waitUntil(done = opened)
        // opened() && false never holds, so this always waits the full second while draining later
        // starts; a second APK view would make views 2 and fail the check.
        AppDriver.waitUntil(1_000) { opened() && false }
        assertEquals(views.toString(), 1, views.size)
        tapText("版本历史")
        AccountScreens.open(VersionHistoriesActivity::class.java, AccountScreens.started(VersionHistoriesActivity::class.java))
        waitShown("1.0.2", "1.0.4", "1. 新增公告附件下载")
    }

    @Test
    fun anUpdateDownloadAnsweredWithAnErrorIsReportedAndNotOpened() {
        val calls = mutableListOf<String>()
        runBlocking {
            // Here start only returns the running server's URL; files/none.apk is a path the stub
            // answers with 404.
            FileDownloader.downloadFile(StubBackend.start() + "files/none.apk", File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "none.apk"),
                onStart = { calls += "start" }, onProcess = {}, onComplete = { calls += "complete" }, onError = { calls += "error $it" })
        }
        // Only onError runs, with HTTP 404: the download neither starts nor completes.
        assertEquals(listOf("error HTTP 404"), calls)
    }
}
