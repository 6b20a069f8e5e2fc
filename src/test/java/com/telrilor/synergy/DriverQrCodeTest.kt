/*
 * Checks that the QR code page encodes the car number of the stored driver. The test saves a
 * DriverInfo through UserInfoManager and opens MyQrCodeActivity with AccountScreens. It then keeps
 * rendering the window to a bitmap and decoding it with ZXing until a code is read or the wait
 * ends. tearDown closes the opened screens and saves null as the user, so this driver does not
 * carry into later tests.
 */
package com.telrilor.synergy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.auth.UserInfoManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.telrilor.storedeliverydriver.composeui.pages.myqrcode.MyQrCodeActivity
import com.telrilor.storedeliverydriver.models.DriverInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** My QR code holds the stored driver's car number. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriverQrCodeTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        AccountScreens.closeAll()
        runBlocking { UserInfoManager.instance.saveUserInfo(null) }
    }

    private fun decode(view: View): String? {
        // The view is drawn into an ARGB_8888 bitmap of its own width and height. The class's
        // NATIVE graphics mode is what makes Robolectric rasterise that draw into real pixels.
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val pixels = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, pixels)))
        // A frame with no readable code makes decode throw. runCatching turns that into null,
        // which the wait below treats as not found yet.
        return runCatching { QRCodeReader().decode(image, mapOf(DecodeHintType.CHARACTER_SET to "UTF-8")).text }.getOrNull()
    }

    @Test
    fun showsTheCarNumberOfTheStoredDriver() {
        runBlocking { UserInfoManager.instance.saveUserInfo(DriverInfo("t", "13900000001", "沪A12345", "顺达物流", "C001")) }
        val page = AccountScreens.open(MyQrCodeActivity::class.java)
        var text: String? = null
        // The outer runCatching swallows the waitUntil timeout. A code that is never found
        // therefore reaches the assertion as null instead of failing as a timeout.
        runCatching { compose.waitUntil(10_000) { AccountScreens.applied { text = decode(page.window.decorView); text != null } } }
        assertEquals("沪A12345", text)
    }
}
