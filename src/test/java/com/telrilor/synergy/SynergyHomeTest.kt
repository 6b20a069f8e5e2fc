package com.telrilor.synergy

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import app.synergy.WebPageOpener
import com.telrilor.library.utils.CacheUtils
import com.telrilor.library.utils.TokenController
import com.telrilor.synergy.activities.HomeActivity
import com.telrilor.synergy.activities.NoticeInfoActivity
import com.telrilor.synergy.activities.WebViewActivity
import home.NoticeClickAction
import home.NoticeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Home, notices and opening a business app, for zhangsan (内部员工) after a login. */
@RunWith(RobolectricTestRunner::class)
class SynergyHomeTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        StubBackend.start()
        AccountScreens.clearUser()
        // A home menu cached earlier, where app 101 had another name and link than the server's.
        fun app(id: Int, name: String, url: String) = """{"id":$id,"code":"a$id","name":"$name","type":5,"access":1,"parentId":2,"webUrl":"$url"}"""
        CacheUtils.getInstance("home_cache").put("homeCacheData", """{"id":1,"code":"home","name":"首页","type":0,"access":1,"parentId":0,"child":[{"id":2,"code":"home_story_customer","name":"我的应用","type":1,"access":1,"parentId":0,"child":[""" +
            app(101, "旧采购订单", "/files/old-order.html") + "," + app(201, "电子合同", "/files/e-contract.html") + "," + app(301, "运输管理", "synergy://tmsmain") + "]}]}")
        home = AccountScreens.login()
    }

    private lateinit var home: HomeActivity

    @After
    fun tearDown() = AccountScreens.closeAll()

    // Before the page has its compose root, nothing is shown yet.
    private fun shown(text: String) =
        runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

    // compose.waitUntil moves the clock, so content that arrives late still gets its frame.
    private fun waitShown(vararg texts: String) =
        compose.waitUntil(10_000) { AccountScreens.applied { texts.all { shown(it) } } }

    @Test
    fun homeShowsMyAppsTodosAndNotices() {
        waitShown("采购订单", "电子合同", "运输管理", "待审批", "待验收", "(4)", "系统升级通知")
    }

    @Test
    fun noticeListOpensTheDetailAndAMissingNoticeIsRefused() {
        waitShown("查看更多")
        compose.onAllNodesWithText("查看更多").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The pager scrolls to the notice tab on animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<NoticeFragment>().single()
        AppDriver.waitUntil { fragment.notices.size == 10 }
        assertEquals(fragment.notices.map { it.noticeTitle }.toString(), 10, fragment.notices.size)
        assertEquals(1, home.binding.viewPager.currentItem)
        // zhangsan has 11 notices, two pages of 10. Two swipes down the list and two back to its
        // top (this path leaves the sum of the scrolled distances a hair below zero), then a pull:
        // page 1 is loaded anew.
        // The notice page's compose root may be attached a frame after its list arrived.
        compose.waitUntil(10_000) { runCatching { compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().size == 1 }.getOrDefault(false) }
        val list = compose.onNode(hasScrollAction())
        val shown = fragment.notices.first()
        repeat(2) { list.performTouchInput { swipeUp() } }
        repeat(3) { list.performTouchInput { swipeDown() } }
        AppDriver.waitUntil { fragment.notices.first() !== shown }
        assertTrue("the pull at the top did not load page 1 again", fragment.notices.first() !== shown)
        // One scroll to the end asks for page 2 once, not on every frame while it loads.
        repeat(3) { list.performTouchInput { swipeUp() } }
        AppDriver.waitUntil { fragment.notices.size == 11 }
        assertEquals(2, fragment.viewModel.pageNum)
        val notice = fragment.notices.first { it.noticeTitle == "质量通报" }
        NoticeClickAction(fragment, notice)()
        val info = AccountScreens.started(NoticeInfoActivity::class.java)
        AccountScreens.open(NoticeInfoActivity::class.java, info)
        waitShown("质量通报", "上月到货质量情况通报。")
        val missing = AccountScreens.open(NoticeInfoActivity::class.java)
        assertTrue(AccountScreens.waitForToast("数据异常"))
        assertTrue(missing.isFinishing)
    }

    @Test
    fun businessAppsOpenByTheirLinkRules() {
        val context = home
        waitShown("采购订单")
        compose.onAllNodesWithText("采购订单").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        val web = AccountScreens.started(WebViewActivity::class.java).getStringExtra("url")!!
        assertTrue(web, web.endsWith("purchase-order.html?token=" + TokenController.synergyToken))

        WebPageOpener.open(context, " ")
        assertTrue(AccountScreens.waitForToast("协议不能为空"))
        WebPageOpener.open(context, "ftp://example/x")
        assertTrue(AccountScreens.waitForToast("开发中"))
        // An outside address gets neither the token in its link nor the login in its user agent.
        WebPageOpener.open(context, "http://example/a?x=1")
        val outside = AccountScreens.started(WebViewActivity::class.java)
        assertEquals("http://example/a?x=1", outside.getStringExtra("url"))
        val agent = AccountScreens.open(WebViewActivity::class.java, outside).findViewById<android.webkit.WebView>(R.id.web_view).settings.userAgentString
        assertTrue(agent, agent.startsWith("synergy;") && !agent.contains(TokenController.synergyToken))
    }
}
