/*
 * Launches the app with AppDriver and waits for the consent prompt. It checks the prompt's title,
 * buttons and agreement text, then refuses and expects the launcher activity to finish.
 */
package com.telrilor.synergy

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherConsentTest {
    @Test
    fun firstLaunchAsksForConsentAndRefusingClosesTheApp() {
        val launcher = AppDriver.launch()
        assertTrue(AppDriver.waitUntil { AppDriver.findText("不同意并推出") != null })
        val texts = AppDriver.allTexts()
        // texts.toString() is the failure message, so a failed check prints every text that was
        // found.
        assertTrue(texts.toString(), "用户隐私协议" in texts && "同意" in texts)
        assertTrue(texts.toString(), texts.any { "《协同平台用户隐私协议》" in it })

        AppDriver.click("不同意并推出")
        assertTrue(launcher.get().isFinishing)
    }
}
