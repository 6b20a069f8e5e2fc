/*
 * Works on the same preferences store the app reads, through storage.dataStore. It clears the
 * consent key around each test, so every launch starts without consent unless the test itself
 * agrees.
 */
package com.telrilor.synergy

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.telrilor.synergy.activities.LoginActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.dataStore

/** "同意" stores the consent and goes to login; the next launch asks no more. */
@RunWith(RobolectricTestRunner::class)
class ConsentAgreeTest {

    /**
     * The key name, ending in "1.0.3", must match the app's key exactly, or the test would read
     * and clear a different entry.
     */
    private val key = booleanPreferencesKey("hasAgreePrivacyPolicy1.0.3")
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun forgetConsent() {
        runBlocking { app.dataStore.edit { it.remove(key) } }
    }

    @Before
    fun setUp() {
        StubBackend.start()
        AccountScreens.clearUser()
        forgetConsent()
    }

    // The other tests expect a first launch.
    @After
    fun tearDown() = forgetConsent()

    @Test
    fun agreeingStoresConsentAndOpensLogin() {
        val first = AppDriver.launch()
        assertTrue(AppDriver.waitUntil { AppDriver.findText("同意") != null })
        AppDriver.click("同意")
        AccountScreens.started(LoginActivity::class.java)
        // The consent screen finishes itself after opening login.
        assertTrue(first.get().isFinishing)
        assertEquals(true, runBlocking { app.dataStore.data.first()[key] })

        // The second launch finds the stored flag, finishes and starts login without showing the
        // consent buttons.
        val second = AppDriver.launch()
        AccountScreens.started(LoginActivity::class.java)
        assertTrue(second.get().isFinishing)
        assertTrue(AppDriver.findText("不同意并推出") == null)
    }
}
