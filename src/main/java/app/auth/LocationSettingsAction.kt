/*
 * Opens the system location-source settings screen from the given activity when invoked as a
 * no-argument function.
 */
package app.auth

import android.content.Intent
import android.provider.Settings
import android.app.Activity
class LocationSettingsAction(private val activity: Activity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

}
