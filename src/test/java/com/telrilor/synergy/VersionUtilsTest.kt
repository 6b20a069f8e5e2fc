/*
 * Pins how VersionUtils.isNewVersion compares a version with version_name; installed resets that
 * shared field to 1.0.3 before each test, since partsCompareAsNumbers changes it.
 */
package com.telrilor.synergy

import com.telrilor.library.utils.VersionUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionUtilsTest {
    @Before
    fun installed() {
        VersionUtils.version_name = "1.0.3"
    }

    @Test
    fun newerOnlyWhenTheFirstDifferingPartIsHigher() {
        // Newer means higher at the first differing part: 1.0.4 and 1.1.0 beat 1.0.3, and an equal
        // version is not newer.
        assertTrue(VersionUtils.isNewVersion("1.0.4"))
        assertTrue(VersionUtils.isNewVersion("1.1.0"))
        assertTrue(VersionUtils.isNewVersion("2.0.0"))
        assertFalse(VersionUtils.isNewVersion("1.0.3"))
        assertFalse(VersionUtils.isNewVersion("1.0.2"))
        assertFalse(VersionUtils.isNewVersion("0.9.9"))
    }

    @Test
    fun partsCompareAsNumbers() {
        VersionUtils.version_name = "1.9.9"
        // 10 beats 9 as a number, although the text 1.10.0 sorts before 1.9.9.
        assertTrue(VersionUtils.isNewVersion("1.10.0"))
        assertFalse(VersionUtils.isNewVersion("1.9.8"))
        // Parts past the third are not compared.
        assertFalse(VersionUtils.isNewVersion("1.9.9.5"))
    }

    @Test
    fun missingOrMalformedVersionsAreNeverNewer() {
        assertFalse(VersionUtils.isNewVersion(null))
        assertFalse(VersionUtils.isNewVersion(""))
        // 1.1 has too few parts and 1.x.0 a non-number; both give false rather than an error.
        assertFalse(VersionUtils.isNewVersion("1.1"))
        assertFalse(VersionUtils.isNewVersion("1.x.0"))
    }
}
