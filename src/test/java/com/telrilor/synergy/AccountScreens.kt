/*
 * Shared test state for the whole Robolectric process: a copy of System.out kept in log, the
 * controllers of opened screens, and a daemon thread applying Compose snapshots. Tests call
 * clearUser before and closeAll after, open screens in between, and wait with started,
 * waitForToast or loggedCode; forgetLog drops codes logged earlier.
 */
package com.telrilor.synergy

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.login3.UserManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.concurrent.thread

/**
 * Helpers for the account tests: follow the screens the app starts, read the stub server's log
 * (it prints the codes it sends) and start each test without a stored user.
 */
object AccountScreens {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Every line the stub server prints while the tests run. */
    private val log = StringBuilder()

    init {
        // Robolectric keeps one process for all tests, and Compose's global snapshot manager only
        // runs for the first of them (its dispatch is dropped with the main looper's queue at the
        // end of a test): state written outside composition is applied here instead.
        thread(isDaemon = true, name = "apply-snapshots") {
            while (true) {
                Snapshot.sendApplyNotifications()
                Thread.sleep(10)
            }
        }
        // System.out is replaced once, on first use of this object. Every byte still goes to the
        // old stream, and completed lines are appended to log.
        val out = System.out
        System.setOut(PrintStream(object : java.io.OutputStream() {
            val line = ByteArrayOutputStream()
            override fun write(b: Int) {
                out.write(b)
                // Bytes are decoded as UTF-8 only at a newline, so multi-byte characters split
                // across write calls stay whole. A last line with no newline never reaches log.
                if (b == '\n'.code) synchronized(log) { log.append(line.toString("UTF-8")).append('\n'); line.reset() }
                else line.write(b)
            }
        }, true))
    }

    fun clearUser() = runBlocking { UserManager.userDataStore.edit { it.clear() } }

    /** Waits until the app starts an activity of [cls] and returns the intent it used. */
    fun started(cls: Class<out Activity>, timeoutMs: Long = 10_000): Intent {
        var found: Intent? = null
        AppDriver.waitUntil(timeoutMs) {
            // Each nextStartedActivity call removes that intent from the queue, so intents for
            // other classes seen before the match are dropped.
            var next = shadowOf(app).nextStartedActivity
            while (next != null && found == null) {
                if (next.component?.className == cls.name) found = next
                next = shadowOf(app).nextStartedActivity
            }
            found != null
        } || error("${cls.simpleName} was not started")
        return found!!
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * setClass points the intent at cls even when a caller passes one aimed elsewhere. Every
     * controller is recorded for closeAll.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).also { opened += it }.setup().get()
            // State written outside composition (in onCreate) is applied at once.
            .also { Snapshot.sendApplyNotifications() }

    /** Destroys the screens a test opened, so their compose roots don't outlive it. */
    fun closeAll() {
        // Reversed so later screens close first. runCatching lets one failing teardown leave the
        // others still destroyed.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** Applies state written outside composition, then checks [done]. */
    fun applied(done: () -> Boolean): Boolean {
        Snapshot.sendApplyNotifications()
        return done()
    }

    /** Logs [account] in through the login screen, then opens home, which loads the login result. */
    fun login(account: String = "zhangsan", password: String = "Test1234"): com.telrilor.synergy.activities.HomeActivity {
        // A result left by an earlier login would let the wait below pass before home has loaded.
        UserManager.loginResult = null
        val login = open(com.telrilor.synergy.activities.LoginActivity::class.java)
        login.binding.etName.setText(account)
        login.binding.etPassword.setText(password)
        AppDriver.tap(login.binding.btLogin)
        // started runs first, and HomeActivity is built from the very intent login started, so its
        // extras match what the app passed.
        val home = open(com.telrilor.synergy.activities.HomeActivity::class.java, started(com.telrilor.synergy.activities.HomeActivity::class.java))
        // Succeeds only when the stored result names this account.
        AppDriver.waitUntil { UserManager.loginResult?.account == account } || error("$account did not log in")
        return home
    }

    /**
     * shownToastCount covers the case of no toast yet. showedToast checks every toast shown so
     * far, not only the latest.
     */
    fun waitForToast(text: String) =
        AppDriver.waitUntil { ShadowToast.shownToastCount() > 0 && ShadowToast.showedToast(text) }

    /** The last code the stub server logged for [what] ("reset code", "login captcha"), e.g. "123456". */
    fun loggedCode(what: String): String {
        var code: String? = null
        // The last match wins, so a newer code supersedes older ones. For example, the line
        // "[stub] login captcha for a: 654321" yields 654321; the name part may hold no colon.
        AppDriver.waitUntil { code = synchronized(log) { Regex("\\[stub] $what for [^:]+: (\\S+)").findAll(log).lastOrNull()?.groupValues?.get(1) }; code != null }
        return code ?: error("no $what in the stub log")
    }

    /**
     * Clears log so a later loggedCode cannot return a code logged before this point.
     */
    fun forgetLog() = synchronized(log) { log.setLength(0) }
}
