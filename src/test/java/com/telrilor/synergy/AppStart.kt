/*
 * Runs as a JUnit test only to launch the app against the stub backend, list its visible texts and
 * save a screenshot. Native graphics and the fixed qualifiers give the PNG real pixels at a set
 * size.
 */
package com.telrilor.synergy

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (mvn -Pstart test): starts the app from its manifest launcher, prints
 * the texts on the screen and writes target/start.png. Not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        StubBackend.start()
        AppDriver.launch()
        // Waits up to 5 seconds for a second window, such as a dialog over the first screen, but
        // carries on if none opens.
        AppDriver.waitUntil(5_000) { AppDriver.windows().size > 1 }
        println("== on the screen ==")
        AppDriver.allTexts().forEach { println(it) }
        val png = AppDriver.capture(File("target/start.png"))
        println("== screen written to ${png.absolutePath} ==")
    }
}
