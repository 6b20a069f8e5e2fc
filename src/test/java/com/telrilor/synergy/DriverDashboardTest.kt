package com.telrilor.synergy

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telrilor.storedeliverydriver.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The driver's main screen from a stored login: the dashboard (D4) and taking a new order (D5).
 * Its list spinners animate without end, so frames are stepped by time instead of run to idle.
 */
@RunWith(RobolectricTestRunner::class)
class DriverDashboardTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: OwnBackend
    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Before
    fun start() {
        backend = OwnBackend()
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        // Destroyed, so its lists leave the process-wide event bus before the next test.
        main?.pause()?.stop()?.destroy()
        ShadowChoreographer.setPaused(false)
        backend.close()
    }

    private fun until(done: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    @Test
    fun dashboardShowsTheCountsAndANewOrderIsTaken() {
        backend.loginDriver()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        assertTrue(until { "T1001" in AppDriver.allTexts() })
        val texts = AppDriver.allTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("新订单", "进行中", "已完成", "转运", "目标达成")))
        assertTrue(texts.toString(), texts.indexOf("新订单") > 0 && texts[texts.indexOf("新订单") - 1] == "2")

        tapRow("接单")
        assertTrue(until { AppDriver.findText("接单提示") != null })
        AppDriver.click("确定")
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "接单成功" })
        assertTrue(until { AppDriver.allTexts().let { it.indexOf("新订单") > 0 && it[it.indexOf("新订单") - 1] == "1" } })
    }
}
