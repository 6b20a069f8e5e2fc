/*
 * Runs the driver's order, dashboard, message, region, Mine and version view models against the
 * stub server, with no activities. The config uses the plain platform Application, so the app's
 * own application class does not run. Before each test, the stub server is started, the driver
 * logs in by SMS so API calls carry a token, and an EventLog is registered on the default
 * EventBus. Actions that post events instead of setting LiveData are checked through that log.
 * Loads finish asynchronously, so results are polled with AppDriver.waitUntil, and a value is
 * reset to null before any reload so the wait sees the new result.
 */
package com.telrilor.synergy

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.base2.CarOrderApi
import app.base2.MessageRepository
import app.delivery.viewmodel.ConfigViewModel
import app.delivery.viewmodel.FileExportViewModel
import app.delivery.viewmodel.FileInfoViewModel
import app.delivery.viewmodel.FileViewModel
import app.delivery.viewmodel.HomeViewModel
import app.delivery.viewmodel.LabelViewModel
import app.delivery.viewmodel.LoadOrdersJob
import app.delivery.viewmodel.MessageViewModel
import app.delivery.viewmodel.OrderListViewModel
import app.delivery.viewmodel.PendingOrderViewModel
import app.delivery.viewmodel.VersionHistoryLoader
import app.delivery.viewmodel.VersionHistoryViewModel
import app.event.BaseEvent
import app.event.EventType
import com.telrilor.library.utils.ContextUtils
import com.telrilor.library.utils.VersionUtils
import com.telrilor.storedeliverydriver.models.Area
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.FileInfo
import com.telrilor.storedeliverydriver.models.FilterRequestBody
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Collects the bus events the driver screens post. */
class EventLog {
    /**
     * Event types in arrival order, for membership checks; events keeps the full objects so a test
     * can read their extra.
     */
    val types = mutableListOf<EventType>()
    val events = mutableListOf<BaseEvent>()

    @Subscribe
    fun on(event: BaseEvent) {
        types += event.eventType
        events += event
    }
}

/**
 * The driver's order tabs, messages, Mine and settings data, through their view models and the
 * stub server, as the driver 13900000001 (car 沪A12345) logged in by SMS code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriverOrdersTest {
    private val car = "沪A12345"
    private val log = EventLog()

    @Before
    fun login() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Set by hand because the configured Application is the plain platform one.
        ContextUtils.init(app)
        // Fixes the installed version. The version-history test relies on it, since against 1.0.3
        // only 1.0.4 may count as newer.
        VersionUtils.version_name = "1.0.3"
        StubBackend.start()
        smsLogin()
        // Registered after the login, so nothing posted during login is recorded.
        EventBus.getDefault().register(log)
    }

    @After
    fun unregister() {
        // The default bus is process-wide; a registration left behind would keep collecting events
        // from later tests.
        EventBus.getDefault().unregister(log)
    }

    /**
     * Fetches the server's list of one order type directly, to compare with what the view models
     * report.
     */
    private fun listed(type: Int): List<CarOrder> = runBlocking { CarOrderApi().queryCarOrdersByType(type, car) }

    @Test
    fun countTypesOneToFourGoToTheTabsNewRunningDoneAndTransfer() {
        val home = HomeViewModel()
        home.loadOrderCounts()
        assertTrue(AppDriver.waitUntil { home.orderCounts.value != null })
        // Maps each entry's type to its countInfo string. If a type appeared twice, the later
        // entry would win.
        val counts = home.orderCounts.value!!.associate { it.type to it.countInfo }
        assertEquals(listOf(1, 2, 3, 4), counts.keys.sorted())
        // countInfo is a string, so each list size is converted: for example, 3 new orders must
        // read "3".
        assertEquals(listed(1).size.toString(), counts[1])
        assertEquals(listed(2).size.toString(), counts[2])
        assertEquals(listed(3).size.toString(), counts[3])
        // The transfer tab lists the completed orders.
        assertEquals(counts[3], counts[4])
    }

    @Test
    fun dashboardShowsAnnouncementUnreadCountAndRatesOfEachPeriod() {
        val home = HomeViewModel()
        home.loadFileNames()
        home.loadStoreCount()
        assertTrue(AppDriver.waitUntil { home.fileNames.value != null && home.storeCount.value != null })
        // Only the trailing tab of the announcement text is pinned, not which names it joins.
        assertTrue(home.fileNames.value!!.endsWith("\t"))
        assertTrue(home.storeCount.value!! >= 0)
        for (period in 0..2) {
            // Cleared before each period so that the wait below sees this period's rates, not the
            // previous one's.
            home.achievementRates.value = null
            home.loadAchievementRates(period)
            assertTrue(AppDriver.waitUntil { home.achievementRates.value != null })
            val types = home.achievementRates.value!!.map { it.type }
            // Each of periods 0, 1 and 2 must return both a deliveryRate and a signOffRate entry;
            // the message lists the types found.
            assertTrue(types.toString(), "deliveryRate" in types && "signOffRate" in types)
        }
    }

    @Test
    fun takingANewOrderSaysSoAndMovesItToInProgress() {
        val pending = PendingOrderViewModel()
        pending.getPlaceCarOrders()
        assertTrue(AppDriver.waitUntil { pending.orders.value != null })
        val order = pending.orders.value!!.firstOrNull()
        // Taking an order consumes it on the shared server, so the test is skipped rather than
        // failed when no new order is left.
        assumeTrue("no new order left for $car", order != null)
        // Every receiver of a new order must carry the order's own trend.
        assertTrue(order!!.receiverList.all { it.trend == order.trend })

        pending.takeOrder(order.toNo)
        assertTrue(AppDriver.waitUntil { EventType.TAKE_ORDER_SUCCESS in log.types })
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast())

        val running = FileInfoViewModel()
        // The job is awaited inside runBlocking, and the taken order must then appear in this list
        // and be gone from type 1.
        runBlocking { LoadOrdersJob(running).run() }
        assertTrue(AppDriver.waitUntil { running.orders.value != null })
        assertTrue(running.orders.value!!.any { it.toNo == order.toNo })
        assertTrue(listed(1).none { it.toNo == order.toNo })
    }

    @Test
    fun completedOrdersFollowTheFilterAndItsLabels() {
        val labels = LabelViewModel()
        labels.loadLabels()
        assertTrue(AppDriver.waitUntil { labels.labelMap.value != null })
        // Keyed by order type; the completed list's filter shows the labels of type 3.
        val done = labels.labelMap.value!![3]!!
        // first throws if no label reads as the abnormal mark, which fails the test.
        val abnormal = done.first { it.desc == "异常" }

        val all = listed(3)
        val vm = OrderListViewModel()
        // Filtering by that label's type must return a proper, non-empty subset of type 3, and
        // every order in it must list the mark's text.
        vm.fetchOrders(FilterRequestBody(car, 3, markList = listOf(abnormal.type)))
        assertTrue(AppDriver.waitUntil { vm.orders.value != null })
        val marked = vm.orders.value!!
        assertTrue(marked.isNotEmpty() && marked.size < all.size)
        assertTrue(marked.all { "异常" in it.markList })

        val one = all.first()
        // Reset so that the wait below sees the second fetch's result.
        vm.orders.value = null
        // Filtering by a single toNo must return exactly that one order.
        vm.fetchOrders(FilterRequestBody(car, 3, toNo = one.toNo))
        assertTrue(AppDriver.waitUntil { vm.orders.value != null })
        assertEquals(listOf(one.toNo), vm.orders.value!!.map { it.toNo })
    }

    @Test
    fun regionPickerLoadsTheAreaTreeFromTheRoot() {
        // The root has only a code. Each loaded province must point to this very instance as its
        // parent, which is checked by identity.
        val root = Area(code = "100000")
        var provinces: List<Area>? = null
        // The callback receives success and position first; only a successful result for position
        // 0 is kept.
        ConfigViewModel().loadAreas(0, root) { ok, position, _, data, _ ->
            if (ok && position == 0) provinces = data
        }
        assertTrue(AppDriver.waitUntil { provinces != null })
        assertTrue(provinces!!.any { it.name == "上海市" })
        assertTrue(provinces!!.all { it.parent === root })
    }

    @Test
    fun readingAMessageMarksItReadAndLowersTheUnreadCount() {
        // Page 1, holding up to 20 messages, is read straight from the repository to find one
        // unread message.
        val page = runBlocking { MessageRepository().getMessageList(1, 20, "13900000001") }
        val unread = page.list!!.firstOrNull { it.unRead }
        assumeTrue("no unread message left", unread != null)
        val home = HomeViewModel()
        home.loadStoreCount()
        assertTrue(AppDriver.waitUntil { home.storeCount.value != null })
        val before = home.storeCount.value!!

        val detail = MessageViewModel()
        detail.loadMessage(unread!!.id)
        // MAKE_READ on the bus shows that loading the detail marked the message read. The count
        // from loadStoreCount must then drop by one, for example from 2 to 1.
        assertTrue(AppDriver.waitUntil { EventType.MAKE_READ in log.types })
        assertEquals(unread.messageContent, detail.message.value!!.messageContent)
        home.storeCount.value = null
        home.loadStoreCount()
        assertTrue(AppDriver.waitUntil { home.storeCount.value != null })
        assertEquals(before - 1, home.storeCount.value!!)
    }

    @Test
    fun mineShowsTaskStatisticsAndOpensTheDocumentAsPdf() {
        val mine = FileExportViewModel()
        // Selecting tab 2 loads its statistics; the test only requires that the list be non-empty.
        mine.selectTab(2)
        assertTrue(AppDriver.waitUntil { mine.liveData.value != null })
        assertTrue(mine.liveData.value!!.isNotEmpty())

        mine.exportPdf()
        assertTrue(AppDriver.waitUntil { EventType.TO_PDF in log.types })
        // The TO_PDF event carries the exported FileInfo in extra; the cast fails the test if
        // extra holds anything else.
        val file = log.events.first { it.eventType == EventType.TO_PDF }.extra as FileInfo
        assertTrue(file.fileAddr.endsWith(".pdf"))

        val pdf = FileViewModel()
        // The file is downloaded under a fixed name and must be non-empty locally before it is
        // copied to downloads, which reports by toast.
        pdf.downloadFile(file.fileAddr, "doc_1.pdf")
        assertTrue(AppDriver.waitUntil { pdf.filePath.value != null })
        assertTrue(File(pdf.filePath.value!!).length() > 0)
        pdf.copyToDownloads(pdf.filePath.value!!, "doc_1.pdf")
        assertTrue(AppDriver.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("已下载到") == true })
    }

    @Test
    fun versionHistoryMarksTheNewerVersion() {
        val vm = VersionHistoryViewModel()
        // load is awaited in runBlocking, so the values are read immediately without polling.
        runBlocking { VersionHistoryLoader(vm).load() }
        assertTrue(vm.versions.value!!.isNotEmpty())
        assertEquals("1.0.4", vm.currentVersion.value!!.version)
        // With 1.0.3 installed, every version counted as newer must be 1.0.4. The check also
        // passes if none is counted.
        assertTrue(vm.versions.value!!.filter { VersionUtils.isNewVersion(it.version) }.all { it.version == "1.0.4" })
    }
}
