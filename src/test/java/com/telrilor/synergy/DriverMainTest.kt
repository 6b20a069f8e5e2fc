/*
 * Checks that the synergy app link for tmsmain routes to the driver's main activity. A plain
 * Activity acts as the caller, and the intent it started is inspected rather than launched. Each
 * test gets its own OwnBackend, closed afterwards, and the stored user is cleared first so the
 * link is handled for a logged-out driver.
 */
package com.telrilor.synergy

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.UserInfoManager
import app.synergy.WebPageOpener
import com.telrilor.storedeliverydriver.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The synergy → driver entry: the app link opens the driver main screen. */
@RunWith(RobolectricTestRunner::class)
class DriverMainTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: OwnBackend

    @Before
    fun start() {
        backend = OwnBackend()
        runBlocking { UserInfoManager.instance.saveUserInfo(null) }
    }

    @After
    fun stop() = backend.close()

    @Test
    fun tmsAppLinkOpensTheDriverMain() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The query parameter from=home does not change the routing target that is asserted below.
        WebPageOpener.open(host, "synergy://tmsmain?from=home")
        // The intent is read right away with no wait, so the opener must start the activity
        // synchronously.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }
}
