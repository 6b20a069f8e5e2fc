/*
 * Exercises the driver app's MainActivity under Robolectric, with a fresh OwnBackend per test and
 * a driver logged in by loginDriver. Every check goes through until(), which advances the paused
 * main looper in 50 ms steps and polls a condition, so asynchronous loads are waited for rather
 * than assumed. Most tests build MainActivity and then move HomeFragment's view pager: page 1
 * holds the in-progress orders, page 2 the completed ones and page 3 the transfer list. page()
 * finds those fragments and the dialogs they host, and further activity starts are read off
 * shadowOf(app). stop destroys the activity before the backend closes.
 */
package com.telrilor.synergy

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import android.webkit.WebView
import app.base2.FileRepository
import app.delivery.ui.CarOrderListFragment
import app.webview.TransportNavigator
import app.delivery.ui.ChangeHandsFragment
import app.delivery.ui.CompletionOrderFragment
import app.delivery.ui.FilterDialogFragment
import app.delivery.ui.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.telrilor.library.utils.DateTimeUtils
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.MainActivity
import com.telrilor.storedeliverydriver.activities.MapActivity
import com.telrilor.storedeliverydriver.activities.PhotoActivity
import com.telrilor.storedeliverydriver.activities.ScanResultActivity
import com.telrilor.library.utils.TokenController
import com.telrilor.storedeliverydriver.activities.WebViewActivity
import com.telrilor.storedeliverydriver.activities.SettingActivity
import com.telrilor.storedeliverydriver.models.FileInfo
import com.telrilor.storedeliverydriver.composeui.pages.myqrcode.MyQrCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonArray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The driver's main screen from a stored login: the dashboard, taking a new order, the
 * in-progress order's pages and details, the
 * completed orders' filter, the transfer tab and Mine.
 * Its list spinners animate without end, so frames are stepped by time instead of run to idle.
 */
@RunWith(RobolectricTestRunner::class)
class DriverDashboardTest {
    /**
     * Used to build the MainActivity intents and, through its shadow, to read which activities
     * were started.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Replaced mid-test when a differently seeded backend is needed; stop closes whichever
     * instance is current.
     */
    private lateinit var backend: OwnBackend
    /**
     * Stays null in tests that never build MainActivity, hence the ?. chain in stop.
     */
    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Before
    fun start() {
        backend = OwnBackend()
        // Paused so that frame callbacks run only when until() moves the looper's clock forward.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        // Destroyed, so its lists leave the process-wide event bus before the next test.
        main?.pause()?.stop()?.destroy()
        // Unpaused only after the activity is destroyed, then the backend is closed last so
        // nothing still loading hits a closed server.
        ShadowChoreographer.setPaused(false)
        backend.close()
    }

    /**
     * Polls up to 200 times, about 10 s of looper time. Each round first runs 50 ms of main-looper
     * tasks and frames, then tests done.
     */
    private fun until(done: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            // idleFor only moves the looper's clock; the short real sleep gives work on other
            // threads wall time to deliver its results.
            Thread.sleep(10)
        }
        // Returning false lets the caller's assertTrue fail with its own message.
        return false
    }

    @Test
    fun dashboardShowsTheCountsAndANewOrderIsTaken() {
        loginDriver()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // T1001 is the first new order; once it shows, the dashboard's data has arrived.
        assertTrue(until { "T1001" in AppDriver.allTexts() })
        val texts = AppDriver.allTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("新订单", "进行中", "已完成", "转运", "目标达成")))
        // The count is the text just before the 新订单 label in allTexts order: two new orders before
        // one is taken, one after.
        assertTrue(texts.toString(), texts.indexOf("新订单") > 0 && texts[texts.indexOf("新订单") - 1] == "2")
        // The announcements' line scrolls: its marquee runs only while the view is selected (or focused).
        val notice = main!!.get().findViewById<TextView>(R.id.announcement)
        assertTrue(until { notice.text.isNotEmpty() && notice.isSelected })

        // A receiver shows its delivery notes.
        tapRow("R001 徐汇店")
        assertTrue(until { AppDriver.findText("D100101") != null })
        // Dialogs sit two child-fragment levels below the activity, inside HomeFragment's pages.
        // They are dismissed so the 接单 tap reaches the list.
        main!!.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().forEach { it.dismiss() }

        tapRow("接单")
        assertTrue(until { AppDriver.findText("接单提示") != null })
        AppDriver.click("确定")
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "接单成功" })
        // Taking the order must refresh the dashboard count from 2 to 1.
        assertTrue(until { AppDriver.allTexts().let { it.indexOf("新订单") > 0 && it[it.indexOf("新订单") - 1] == "1" } })
    }

    @Test
    fun ordersWithoutReceiversStillShowInTheirTabs() {
        // The default backend is closed before a seeded one replaces it. That seed empties every
        // order's receiverList.
        backend.close()
        backend = OwnBackend { seed -> seed.getAsJsonArray("orders").forEach { it.asJsonObject.add("receiverList", JsonArray()) } }
        loginDriver()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        assertTrue(until { "T1001" in AppDriver.allTexts() })
        // Pages 1 and 2 must still list their orders although none has receivers.
        page<HomeFragment>()!!.binding.viewPager.currentItem = 1
        assertTrue(until { "T2001" in AppDriver.allTexts() })
        page<HomeFragment>()!!.binding.viewPager.currentItem = 2
        assertTrue(until { "T3001" in AppDriver.allTexts() })
    }

    @Test
    fun statsRangesStartAtTheLocalMidnightOfTheirFirstDay() {
        // A zone whose date differs from UTC's at this moment, as UTC+8's does in its early morning.
        val utcHour = System.currentTimeMillis() / 3_600_000 % 24
        val saved = TimeZone.getDefault()
        // Offset is −13 h before noon UTC and +13 h after. Example: at 03:00 UTC local time is
        // 14:00 of the previous day; at 20:00 UTC it is 09:00 of the next day.
        TimeZone.setDefault(SimpleTimeZone(if (utcHour < 12) -13 * 3_600_000 else 13 * 3_600_000, "far"))
        try {
            // Range 0 is today's range and must contain the current moment in that zone.
            val today = FileRepository().buildTimeRange(0)
            val now = System.currentTimeMillis()
            assertTrue(today.toString(), today["startTime"] as Long <= now && now <= today["endTime"] as Long)
            // Created after setDefault, so the formatter prints in the far zone; take(10) keeps
            // only the yyyy-MM-dd part.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            // Range 1 must start at 00:00:00 local time on the day monthAgo falls on.
            assertEquals(format.format(DateTimeUtils.monthAgo()).take(10) + " 00:00:00",
                format.format(Date(FileRepository().buildTimeRange(1)["startTime"] as Long)))
        } finally {
            // The default zone is process-wide, so it is put back even when an assertion fails.
            TimeZone.setDefault(saved)
        }
    }

    /**
     * Looks at top-level fragments and their direct children only, returning the first of type T.
     */
    private inline fun <reified T : Fragment> page(): T? =
        main!!.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<T>().firstOrNull()

    /** Taps the host's "展开" row: its receivers dialog fills its size and lists down to [last]. */
    private fun receiversDialogListsTo(host: Fragment, last: String) {
        // The label itself may not be clickable, so the walk climbs to the nearest ancestor that
        // has a click listener.
        var more = AppDriver.find(host.view) { it is TextView && it.text.startsWith("展开其余") }
        while (more != null && !more.hasOnClickListeners()) more = more.parent as? View
        AppDriver.tap(more!!)
        // Both lambdas look the dialog and its list up again on every poll, since the dialog is
        // added asynchronously and has no view at first.
        val dialog = { host.childFragmentManager.findFragmentByTag("dialog") as DialogFragment? }
        val list = { AppDriver.find(dialog()?.view) { it is RecyclerView } as RecyclerView? }
        // A non-zero height means the list has been laid out inside the dialog.
        assertTrue(until { (list()?.height ?: 0) > 0 })
        // Rows are bound lazily, so the list is scrolled to its last item before the last
        // receiver's text is looked for.
        list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1)
        assertTrue(until { AppDriver.find(list()) { it is TextView && it.text.toString() == last } != null })
        // Each row shows its own receiver's stop: the last one here is the second.
        assertTrue(AppDriver.find(list()) { it is TextView && it.text.startsWith("第2.站 · ") } != null)
        // Dismissed so later taps reach the host fragment again.
        dialog()!!.dismiss()
    }

    @Test
    fun mineShowsTheDriverAndItsQrIconOpensTheCode() {
        loginDriver()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // Tab 1 of the bottom tab layout opens the Mine page.
        main!!.get().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertTrue(until { AppDriver.allTexts().containsAll(listOf("13900000001", "顺达物流(C001)", "车牌号：沪A12345")) })
        AppDriver.tap(main!!.get().findViewById(R.id.qr_code))
        // nextStartedActivity removes the intent it returns, so the later checks see only starts
        // made after this one.
        assertEquals(MyQrCodeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The second document row is named for what it opens: the contact list.
        tapRow("通讯录")
        assertTrue(until { shadowOf(app).nextStartedActivity?.getParcelableExtra<FileInfo>("data")?.fileCode == "CONTACT" })
        tapRow("设置")
        assertTrue(until { shadowOf(app).nextStartedActivity?.component?.className == SettingActivity::class.java.name })
    }

    @Test
    fun completedOrdersFollowTheFilterChosenInItsDialog() {
        loginDriver()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val done = { page<CompletionOrderFragment>()!! }
        // The completed list is already loaded, with two orders, before its page is shown.
        assertTrue(until { done().adapter?.data?.size == 2 })
        page<HomeFragment>()!!.binding.viewPager.currentItem = 2
        assertTrue(until { AppDriver.find(done().view) { it is TextView && it.text.startsWith("展开其余") } != null })
        assertTrue(until { AppDriver.find(done().view) { it is TextView && it.text.startsWith("第1.站 · ") } != null })
        receiversDialogListsTo(done(), "R007 长宁店")
        // Tapping the list header opens the filter dialog under the tag filter_dialog.
        AppDriver.tap(done().headerBinding!!.root)
        val dialog = { done().childFragmentManager.findFragmentByTag("filter_dialog")?.view }
        val label = { AppDriver.find(dialog()) { it is CheckBox && it.text.toString() == "异常" } }
        assertTrue(until { label() != null })
        (AppDriver.find(dialog()) { it is EditText } as EditText).setText("T3001")
        AppDriver.tap(label()!!)
        AppDriver.click("确定")
        assertTrue(until { done().adapter?.data?.map { it.toNo } == listOf("T3001") })
        // The header label then reads the number type followed by the checked status, joined by 、.
        assertEquals("派车单、异常", (done().headerBinding!!.filterLabel as TextView).text.toString())
    }

    @Test
    fun transferTabFiltersThenAsksToTransferTheSelectedNotes() {
        loginDriver()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        assertTrue(until { "T1001" in AppDriver.allTexts() })
        page<HomeFragment>()!!.binding.viewPager.currentItem = 3
        // Two transfer rows must be loaded before the header is tapped.
        assertTrue(until { page<ChangeHandsFragment>()?.adapter?.data?.size == 2 })
        val transfer = { page<ChangeHandsFragment>()!! }
        AppDriver.tap(transfer().headerView!!.root)
        val dialog = { transfer().childFragmentManager.findFragmentByTag("filter_dialog")?.view }
        assertTrue(until { dialog() != null })
        // The number types and the keyword hint use the code's words; the receiver is matched by its code.
        AppDriver.click("派车单")
        assertTrue(until { AppDriver.allTexts().containsAll(listOf("送达方", "交货单")) })
        AppDriver.click("送达方")
        assertTrue(until { (AppDriver.find(dialog()) { it is EditText } as EditText).hint == "请输入送达方编码" })
        Thread.sleep(150) // the type popup opens again only 100 ms after it closed
        // Reopens the type popup and goes back to 派车单, the type the later search uses.
        AppDriver.click("送达方")
        AppDriver.click("派车单")
        // The form fills the dialog, and the region panel opens below the 省份/城市/区县 boxes.
        val form = transfer().childFragmentManager.findFragmentByTag("filter_dialog") as FilterDialogFragment
        val boxes = dialog()!!.findViewById<View>(R.id.area_layout)
        // The boxes must be laid out, or the rectangle comparison below would be meaningless.
        assertTrue(until { boxes.width > 0 && boxes.height > 0 })
        AppDriver.tap(form.binding.provinceLayout)
        // The motion layout reaching showSelectArea means the region panel has opened.
        assertTrue(until { form.binding.motionLayout.currentState == R.id.showSelectArea })
        val panel = Rect().also { dialog()!!.findViewById<View>(R.id.select_area_fragment).getGlobalVisibleRect(it) }
        val boxRect = Rect().also { boxes.getGlobalVisibleRect(it) }
        // The panel must be visible and must not overlap the boxes.
        assertTrue("$panel over $boxRect", !panel.isEmpty && !Rect.intersects(panel, boxRect))
        (AppDriver.find(dialog()) { it is EditText } as EditText).setText("T3002")
        AppDriver.click("确定")
        assertTrue(until { transfer().adapter?.data?.map { it.toNo } == listOf("T3002") })
        // A typed number under 派车单 is labelled as a custom dispatch-note filter.
        assertEquals("自定义派车单", (transfer().headerView!!.filterLabel as TextView).text.toString())

        assertTrue(until { AppDriver.find(transfer().view) { it.id == R.id.group_check } != null })
        // Checks the one remaining group so the transfer button has a selection to confirm.
        AppDriver.tap(AppDriver.find(transfer().view) { it.id == R.id.group_check }!!)
        AppDriver.tap(main!!.get().findViewById(R.id.change_hands_button))
        // The confirmation counts the selected delivery notes, here one.
        assertTrue(until { AppDriver.findText("本次确认转运1个交货单？") != null })
    }

    @Test
    fun inProgressOrderOpensItsPhotoMapScanAndDetail() {
        loginDriver()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // The in-progress list holds exactly one order.
        assertTrue(until { page<CarOrderListFragment>()?.adapter?.data?.size == 1 })
        page<HomeFragment>()!!.binding.viewPager.currentItem = 1
        // Every poll takes the next started intent off the queue, so an earlier unrelated start is
        // used up while waiting for the expected one.
        val started = { cls: Class<*> -> until { shadowOf(app).nextStartedActivity?.component?.className == cls.name } }
        assertTrue(until { AppDriver.findText("上海一号仓") != null })
        tapRow("上海一号仓")
        assertTrue(started(PhotoActivity::class.java))
        tapRow("上海市浦东新区张杨路600号")
        assertTrue(started(MapActivity::class.java))
        receiversDialogListsTo(page<CarOrderListFragment>()!!, "R005 黄浦店")
        // The scan button passes its order's number as toNo.
        AppDriver.tap(AppDriver.find(page<CarOrderListFragment>()!!.view) { it.id == R.id.scan_btn }!!)
        val scan = shadowOf(app).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, scan.component!!.className)
        assertEquals("T2001", scan.getStringExtra("toNo"))

        // The card opens its H5 detail page, loaded with the app's user agent.
        tapRow("T2001")
        val detail = shadowOf(app).nextStartedActivity
        // The detail link is built on TransportNavigator.baseUrl and carries the order number, the
        // status and the car number.
        assertEquals(TransportNavigator.baseUrl + "/transportManage.html#/dispatchCarDetail?toNo=T2001&status=2&carNumber=沪A12345",
            detail.getStringExtra("url"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, detail).setup().get().findViewById<WebView>(R.id.web_view)
        // The web view must have loaded that exact address.
        assertEquals(detail.getStringExtra("url"), shadowOf(web).lastLoadedUrl)
        // The stub server serves that page, which asks queryOrder for the route's order.
        val served = URL(detail.getStringExtra("url")).openConnection() as HttpURLConnection
        assertEquals(200, served.responseCode)
        assertTrue(served.inputStream.reader().readText().contains("/clockIn/queryOrder"))
        // For the stub's own host the user agent carries the driver's token and phone after its
        // fixed prefix.
        assertTrue(web.settings.userAgentString.startsWith("tmsapp;Android;35;1.0.3;${TokenController.token};13900000001;"))
        // A page of another host gets neither the token nor the phone.
        val outside = Robolectric.buildActivity(WebViewActivity::class.java, Intent(detail).putExtra("url", "http://example/x")).setup()
        // The prefix is the same, but null stands in both the token and the phone slots.
        assertTrue(outside.get().findViewById<WebView>(R.id.web_view).settings.userAgentString.startsWith("tmsapp;Android;35;1.0.3;null;null;"))
        outside.destroy()
    }
}
