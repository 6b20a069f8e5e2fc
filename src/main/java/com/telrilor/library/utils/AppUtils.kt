/*
 * Checks whether a package is installed by asking PackageManager for it.
 */
package com.telrilor.library.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    // Whether the app with this package name is installed.
    fun isAvilible(context: Context, packageName: String): Boolean = try {
        // An unknown package throws NameNotFoundException, which the catch turns into false.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
