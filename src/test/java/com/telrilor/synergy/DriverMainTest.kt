package com.telrilor.synergy

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.UserInfoManager
import app.synergy.WebPageOpener
import com.telrilor.storedeliverydriver.activities.LoginActivity
import com.telrilor.storedeliverydriver.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The synergy → driver entry: the app link opens the driver main screen, which sends a logged-out driver to login. */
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
    fun tmsAppLinkOpensTheDriverMainWhichSendsALoggedOutDriverToLogin() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        WebPageOpener.open(host, "synergy://tmsmain?from=home")
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        // Not made visible: the order lists of a logged-out driver keep their refresh spinner turning.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).create().start().resume().get()
        assertTrue(AppDriver.waitUntil { main.isFinishing })
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
