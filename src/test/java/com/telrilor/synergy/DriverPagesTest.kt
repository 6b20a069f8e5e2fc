/*
 * Provides shared helpers for the driver tests and drives whole activities in DriverPagesTest.
 * OwnBackend starts a separate stub server from a copy of the seed data, which the caller may
 * edit, and points the app's server property at it until close restores the shared server.
 * smsLogin puts a driver's token into UserInfoManager and TokenController, and loginDriver also
 * saves it as a stored login. tapRow climbs from a piece of text up to the view that handles
 * clicks. Each DriverPagesTest test gets its own OwnBackend, so changes such as reading a message
 * or toggling notifications stay within that test.
 */
package com.telrilor.synergy

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.auth.UserInfoManager
import app.delivery.viewmodel.HomeViewModel
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.FragmentContainer
import com.telrilor.storedeliverydriver.activities.LoginActivity
import com.telrilor.storedeliverydriver.activities.MainActivity
import com.telrilor.storedeliverydriver.activities.MessageDetailActivity
import com.telrilor.storedeliverydriver.activities.MessageListActivity
import com.telrilor.storedeliverydriver.activities.NotificationOptionAct
import com.telrilor.storedeliverydriver.activities.PDFViewActivity
import com.telrilor.storedeliverydriver.activities.PhotoActivity
import com.telrilor.storedeliverydriver.activities.SettingActivity
import com.telrilor.storedeliverydriver.activities.VersionDetailActivity
import com.telrilor.storedeliverydriver.models.FileInfo
import com.telrilor.storedeliverydriver.composeui.pages.forgetpwd.ForgetPwdActivity
import app.base2.DriverService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import environment.EnvironmentConfig
import com.telrilor.storedeliverydriver.models.DriverInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A stub server of its own, fresh from the seed as [edit] changes it, for tests that change its
 * state or data; the shared one is pointed at again by [close].
 */
class OwnBackend(edit: (JsonObject) -> Unit = {}) {
    private val server = run {
        // The seed path comes from the stub.seed property, defaulting to stubs/seed.json. edit
        // runs on the parsed JSON before it is written to a temp file that is deleted when the JVM
        // exits.
        val seed = JsonParser.parseString(File(System.getProperty("stub.seed", "stubs/seed.json")).readText()).asJsonObject
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.also(edit).toString()); deleteOnExit() }
        // setProperty returns the previous value, which the finally block puts back, so the edited
        // seed is pointed to only while this server starts.
        val given = System.setProperty("stub.seed", file.path)
        try {
            // Port 0 lets the system pick a free port; the actual address is read back through
            // baseUrl.
            stubserver.StubServer.start(0)
        } finally {
            if (given == null) System.clearProperty("stub.seed") else System.setProperty("stub.seed", given)
        }
    }
    // Starting the shared backend returns its base URL, which is kept so that close can point the
    // app back at it.
    private val old = StubBackend.start()

    init {
        // The init block runs after both property initializers, so the shared server is already
        // started before the property is switched to this one.
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.baseUrl())
    }

    fun close() {
        // Clears the stored user first, so that no login made against this server stays stored for
        // later tests.
        runBlocking { UserInfoManager.instance.saveUserInfo(null) }
        // The shared server's URL is restored before this server stops, so calls made afterwards
        // go to the shared one.
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, old)
        server.stop()
    }
}

/** Logs the driver in by SMS code (the stub server prints the code); the calls then carry its token. */
fun smsLogin(phone: String = "13900000001"): DriverInfo {
    AccountScreens.forgetLog()
    // The send callback is empty; the code is taken from the stub server's log instead.
    runBlocking { DriverService().sendVerifyCode(phone) {} }
    // The log is cleared just before the send, so the code found belongs to this request.
    val code = AccountScreens.loggedCode("sms code")
    val info = runBlocking { DriverService().login(phone, code) }
    UserInfoManager.instance.apply {
        token = info.token
        this.phone = info.phone
        carNumber = info.carNumber
    }
    // The token is also set on TokenController, not only on the user manager.
    com.telrilor.library.utils.TokenController.token = info.token
    return info
}

/** [smsLogin], then stored as the app stores a login. */
fun loginDriver(phone: String = "13900000001"): DriverInfo =
    smsLogin(phone).also { runBlocking { UserInfoManager.instance.saveUserInfo(it) } }

/** Taps the nearest clickable view holding [text] (list rows and item views take the tap, not their labels). */
fun tapRow(text: String) {
    // When the text is missing, the test fails with every text on the screen in the message.
    var v: View? = AppDriver.findText(text) ?: error("no \"$text\" on the screen: ${AppDriver.allTexts()}")
    // Climbs through parents until it finds one with a click listener: a label inside a list row
    // hands the tap to the row. If no ancestor has a listener, the test fails.
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    AppDriver.tap(v ?: error("\"$text\" is not clickable"))
}

/** Messages, the PDF and photo pages, and the driver's settings and updates. */
@RunWith(RobolectricTestRunner::class)
class DriverPagesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: OwnBackend

    @Before
    fun start() {
        backend = OwnBackend()
    }

    @After
    fun stop() = backend.close()

    /**
     * Uses a fresh view model each time, and its storeCount serves as the unread-message count.
     */
    private fun unread(): Int {
        val home = HomeViewModel()
        home.loadStoreCount()
        assertTrue(AppDriver.waitUntil { home.storeCount.value != null })
        return home.storeCount.value!!
    }

    @Test
    fun messageListOpensADetailThatMarksItRead() {
        loginDriver()
        val list = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        val text = "您有新的派车单T1001，请及时接单。"
        assertTrue(AppDriver.waitUntil { AppDriver.findText(text) != null })
        assertTrue("派车单T3001已完成签收。" in AppDriver.allTexts())
        // The seeded data starts with two unread messages; opening one must bring the count to 1.
        assertEquals(2, unread())

        tapRow(text)
        val open = shadowOf(list).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, open.component!!.className)
        // The row for this message passes the id M001 in the intent's id extra.
        assertEquals("M001", open.getStringExtra("id"))
        // The detail activity is built from the very intent the list started, so it loads that id.
        Robolectric.buildActivity(MessageDetailActivity::class.java, open).setup()
        assertTrue(AppDriver.waitUntil { text in AppDriver.allTexts() })
        // The count is polled because the message is marked read in the background.
        assertTrue(AppDriver.waitUntil { unread() == 1 })
    }

    @Test
    fun pdfIsMissingUntilLoadedThenSavesToDownloads() {
        // Without a data extra there is no file, so the right header button reports by toast that
        // the file is missing.
        val empty = Robolectric.buildActivity(PDFViewActivity::class.java).setup().get()
        AppDriver.tap(empty.findViewById<View>(R.id.common_right_view))
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast())

        val file = FileInfo("/files/service-agreement.pdf", "服务协议", updateTime = java.util.Date(1_690_855_200_000))
        val page = Robolectric.buildActivity(PDFViewActivity::class.java,
            Intent(app, PDFViewActivity::class.java).putExtra("data", file)).setup().get()
        // cacheFilePath becomes non-null once the file has been fetched, and saving is only tried
        // after that.
        assertTrue(AppDriver.waitUntil { page.cacheFilePath != null })
        assertTrue("服务协议" in AppDriver.texts(page.window.decorView))
        AppDriver.tap(page.findViewById<View>(R.id.common_right_view))
        assertTrue(AppDriver.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("已下载到") == true })
    }

    @Test
    fun photoClosesOnATap() {
        // Here StubBackend.start returns the shared server's base URL, so the image comes from the
        // shared server, not this test's own.
        val url = StubBackend.start() + "files/wharf.png"
        val page = Robolectric.buildActivity(PhotoActivity::class.java,
            Intent(app, PhotoActivity::class.java).putExtra("url", url)).setup().get()
        AppDriver.tap(page.findViewById<View>(R.id.photoView))
        // Checked without waiting, so the tap must finish the activity synchronously.
        assertTrue(page.isFinishing)
    }

    @Test
    fun notificationSwitchGoesToTheServer() {
        loginDriver()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tapRow("消息通知")
        val open = shadowOf(settings).nextStartedActivity
        assertEquals(NotificationOptionAct::class.java.name, open.component!!.className)
        val page = Robolectric.buildActivity(NotificationOptionAct::class.java, open).setup().get()
        val switch = page.findViewById<View>(R.id.switch_view)
        val vm = page.viewModel
        // Three taps must turn the status on, off and on again. Each state is awaited before the
        // next tap, so the toggles never overlap.
        for (on in listOf(true, false, true)) {
            AppDriver.tap(switch)
            assertTrue(AppDriver.waitUntil { vm.notifyStatus.value == on })
        }
    }

    @Test
    fun settingsOpenTheAgreementPdfAndThePasswordReset() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tapRow("服务协议")
        var open: Intent? = null
        // Polled because the agreement page opens after an asynchronous step. The intent is
        // captured inside the condition, since reading it consumes it.
        assertTrue(AppDriver.waitUntil { open = shadowOf(settings).nextStartedActivity; open != null })
        assertEquals(PDFViewActivity::class.java.name, open!!.component!!.className)
        // The agreement is passed as a FileInfo parcelable under data, pointing at a .pdf address.
        assertTrue(open!!.getParcelableExtra<FileInfo>("data")!!.fileAddr.endsWith(".pdf"))
        tapRow("修改密码")
        assertEquals(ForgetPwdActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun logOutSendsTheMainScreenToLoginOnResume() {
        loginDriver()
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        // Waits a fixed 500 ms with a condition that is never true, giving time for any redirect;
        // a logged-in main screen must start nothing.
        AppDriver.waitUntil(500) { false }
        assertNull(shadowOf(main.get()).peekNextStartedActivity())

        // Paused here so that the later resume is what triggers the login check.
        main.pause()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tapRow("退出登录")
        assertTrue(AppDriver.waitUntil { settings.isFinishing })
        // ifEmpty turns an empty token into null, so one assertNull covers both an empty and a
        // missing token after logout.
        assertNull(runBlocking { UserInfoManager.instance.observeUserInfo().first() }?.token?.ifEmpty { null })

        main.resume()
        // On resume without a token, the main screen finishes and starts the login activity.
        assertTrue(AppDriver.waitUntil { main.get().isFinishing })
        assertEquals(LoginActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewerVersionIsMarkedItsUpdateDownloadedAndEachOpensItsDetail() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tapRow("检查更新")
        Robolectric.buildActivity(FragmentContainer::class.java, shadowOf(settings).nextStartedActivity).setup()
        assertTrue(AppDriver.waitUntil { AppDriver.findText("发现新版本") != null })
        assertTrue("新版本" in AppDriver.allTexts())
        // Robolectric numbers downloads from 0, a device from 1: 0 is taken so the app's id is a real one.
        val downloads = app.getSystemService(DownloadManager::class.java)
        // Enqueuing this request first takes id 0, so the app's update download gets a nonzero id.
        downloads.enqueue(DownloadManager.Request(android.net.Uri.parse("http://localhost/taken")))
        AppDriver.click("更新")
        assertTrue(AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "已添加升级下载任务" })
        // Two requests are counted: the one enqueued above and the app's update download.
        assertEquals(2, shadowOf(downloads).requestCount)

        // A version row is tapped by its update-time text. The detail is started from the
        // application context, so the intent is read from the application's shadow.
        tapRow("2023-06-01 10:00:00")
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(VersionDetailActivity::class.java.name, detail.component!!.className)
        Robolectric.buildActivity(VersionDetailActivity::class.java, detail).setup()
        assertTrue(AppDriver.waitUntil { AppDriver.allTexts().any { "新增公告附件下载" in it } })
    }
}
