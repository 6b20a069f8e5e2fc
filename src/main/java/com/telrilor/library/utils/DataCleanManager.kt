/*
 * Measures and empties the app's internal cache directory and, when storage is mounted, its
 * external one.
 */
package com.telrilor.library.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.DecimalFormat

object DataCleanManager {
    /**
     * Size of the internal cache directory plus the external one when storage is mounted, as
     * "0K" under one kilobyte, else kilobytes, megabytes or gigabytes with up to two decimals
     * ("12.5K", "1.2M").
     */
    fun getTotalCacheSize(context: Context?): String {
        if (context == null) return "0K"
        var size = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(size.toDouble())
    }

    /** Deletes what the two cache directories hold that getTotalCacheSize counts. */
    fun clearAllCache(context: Context) {
        // Only the contents are deleted and the cache directories stay; when listFiles gives null
        // for a missing or unreadable directory, the step is skipped.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    /**
     * Walks every entry below dir and adds up the lengths of regular files only; a null dir, as
     * externalCacheDir can be, counts as 0.
     */
    private fun getFolderSize(dir: File?): Long =
        dir?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    private fun getFormatSize(size: Double): String {
        // Steps by 1024: 1023 bytes gives "0K", 12800 bytes gives "12.5K", and 3145728 bytes gives
        // "3M"; zero decimals are dropped.
        val format = DecimalFormat("0.##")
        val kiloByte = size / 1024
        if (kiloByte < 1) return "0K"
        val megaByte = kiloByte / 1024
        if (megaByte < 1) return format.format(kiloByte) + "K"
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) return format.format(megaByte) + "M"
        return format.format(gigaByte) + "G"
    }
}
