/*
 * Tests clocking in by scanning. ScanResultActivity starts CaptureActivity for a result, reads the
 * scanned code, checks the car number and order number, and submits the clock-in with the device
 * location. devices() prepares each test: it starts StubBackend, grants camera and location
 * permissions, enables GPS, sets stub.location, clears scan.image and stores no user. The scanned
 * helper plays the scanner's side by answering the started CaptureActivity with the given result
 * code and result extra.
 */
package com.telrilor.synergy

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.auth.UserInfoManager
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.CaptureActivity
import com.telrilor.storedeliverydriver.activities.ScanResultActivity
import kotlinx.coroutines.runBlocking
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
 * Clocking in by scanning a code. The camera is the zbar stand-in (no `scan.image`: no code),
 * the location the AMap stand-in's `stub.location`.
 */
@RunWith(RobolectricTestRunner::class)
class DriverScanClockInTest {
    /**
     * Application context used to build intents, to reach the permission shadow and to get the
     * location service.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun devices() {
        StubBackend.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        System.setProperty("stub.location", "31.23,121.52,浦东店")
        // Cleared before every test so that a value set elsewhere cannot reach CaptureActivity.
        System.clearProperty("scan.image")
        // No user is stored at the start, so the first submit in
        // checksThenClockInAtTheScannedReceiver fails on the car number until loginDriver runs.
        runBlocking { UserInfoManager.instance.saveUserInfo(null) }
    }

    /** Opens the scan result page; it starts the scanner, whose answer is given here. */
    private fun scanned(toNo: String?, resultCode: Int, result: String?): ScanResultActivity {
        val intent = Intent(app, ScanResultActivity::class.java)
        // A null toNo leaves the extra out altogether; this is how the empty order-number check is
        // reached.
        if (toNo != null) intent.putExtra("toNo", toNo)
        val page = Robolectric.buildActivity(ScanResultActivity::class.java, intent).setup().get()
        // The first activity the page started for a result must be the scanner, or the assertion
        // below fails.
        val scan = shadowOf(page).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        // A null result sends no data intent, as a cancelled scanner would. Otherwise the code
        // goes in the result extra.
        shadowOf(page).receiveResult(scan.intent, resultCode, result?.let { Intent().putExtra("result", it) })
        return page
    }

    @Test
    fun scannerWithoutACodeAnswersWithNoResult() {
        val capture = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        // The scanner finishes on its own once it has no code to read; waitUntil polls until it
        // does.
        assertTrue(AppDriver.waitUntil { capture.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        assertNull(shadowOf(capture).resultIntent.getStringExtra("result"))
    }

    @Test
    fun cancelledOrEmptyScanClosesThePage() {
        // RESULT_CANCELED and an empty result both finish the page, each with its own toast.
        val cancelled = scanned("T2001", Activity.RESULT_CANCELED, null)
        assertEquals("扫码取消", ShadowToast.getTextOfLatestToast())
        assertTrue(cancelled.isFinishing)

        val empty = scanned("T2001", Activity.RESULT_OK, "")
        assertEquals("没有扫到正确的二维码", ShadowToast.getTextOfLatestToast())
        assertTrue(empty.isFinishing)
    }

    @Test
    fun checksThenClockInAtTheScannedReceiver() {
        scanned("T2001", Activity.RESULT_OK, "R004")
        AppDriver.click("提交")
        // No user is stored yet, so the car-number check fails before any other check.
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast())

        // After loginDriver the car number is filled. A page built without toNo now fails the
        // order-number check instead.
        loginDriver()
        scanned(null, Activity.RESULT_OK, "R004")
        AppDriver.click("提交")
        assertEquals("单号不能为空", ShadowToast.getTextOfLatestToast())

        // Location granted at the prompt (request code 2) is started as when already held.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // With location denied, setup asks for the permission instead of starting location. The
        // request it makes must use code 2.
        val page = Robolectric.buildActivity(ScanResultActivity::class.java, Intent(app, ScanResultActivity::class.java).putExtra("toNo", "T2001")).setup().get()
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(2, asked.requestCode)
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // The permissions are granted on the shadow before the callback runs, so the app-level
        // state agrees with the GRANTED results passed in.
        page.onRequestPermissionsResult(2, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // The scanner's answer is given directly here because this page was built without the
        // scanned helper.
        shadowOf(page).receiveResult(Intent(app, CaptureActivity::class.java), Activity.RESULT_OK, Intent().putExtra("result", "R004"))
        // 31.23 and 121.52 are the first two fields of stub.location, so matching coordinates show
        // that the location reached the page.
        assertTrue(AppDriver.waitUntil { page.latitude == 31.23 && page.longitude == 121.52 })
        page.findViewById<EditText>(R.id.input_remark).setText("到店")
        assertTrue("2" in AppDriver.texts(page.window.decorView))
        AppDriver.click("提交")
        // A successful submit finishes the page, and 签到成功 is the last toast shown.
        assertTrue(AppDriver.waitUntil { page.isFinishing })
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
    }
}
