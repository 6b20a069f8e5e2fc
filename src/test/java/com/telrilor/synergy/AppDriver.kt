/*
 * Acts for a person under Robolectric. launch builds the manifest's launcher activity, and
 * waitUntil alternates draining the main looper with short sleeps. windows reads the window
 * manager's root views by reflection, texts, find, click and tap work on those view trees, and
 * capture renders them to a PNG.
 */
package com.telrilor.synergy

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ui.helper.lastClickTime
import java.io.File

/**
 * Drives the app as a person would under Robolectric: starts it from its manifest launcher, lets
 * its background work finish, reads the texts on the screen and draws the screen to a PNG.
 */
object AppDriver {

    fun launch(): ActivityController<Activity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Resolved from the manifest, so the test starts whatever the launcher would. A missing
        // launcher entry fails here on the null check.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs the main looper until [done] holds, giving IO work time to post back. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // idle runs only what is already due on the main looper. The sleep lets background
            // threads post more before done is checked again.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The root views of every window now on the screen, bottom first. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // mViews is a private field of WindowManagerGlobal, so it is read by reflection. Windows
        // not shown are filtered out.
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    fun texts(root: View = windows().last()): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            // Hidden subtrees are skipped whole and blank texts left out, so the list holds only
            // what a person could read.
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun allTexts(): List<String> = windows().flatMap { texts(it) }

    /** The first view under [root], itself included, that passes [test]. */
    fun find(root: View?, test: (View) -> Boolean): View? =
        if (root != null && test(root)) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    fun findText(text: String): View? =
        windows().reversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.isShown && v.text.toString() == text } }

    fun click(text: String) = tap(findText(text) ?: error("no \"$text\" on the screen: ${allTexts()}"))

    /** Taps a view as a person would, past the app's 500 ms guard against double taps. */
    fun tap(view: View) {
        // Zeroing the shared lastClickTime makes every tap count, however soon it follows the
        // previous one.
        lastClickTime = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws every window onto one bitmap at its place on the screen and writes it as a PNG. */
    fun capture(file: File): File {
        val roots = windows()
        val base = roots.first()
        // The first window sets the bitmap size, kept at least 1x1 because createBitmap rejects
        // zero sizes.
        val bmp = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        for ((i, root) in roots.withIndex()) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            // Each window after the first is preceded by a wash of this colour over everything
            // drawn so far.
            if (i > 0) canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        // Parent folders are created first, so a path like target/start.png works in an empty
        // output folder.
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
