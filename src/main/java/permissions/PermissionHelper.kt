/*
 * Checks runtime permissions together. The result is true only if ContextCompat reports every one
 * granted, and true when none are passed, as all() does.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * True when every permission given is granted.
     */
    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
