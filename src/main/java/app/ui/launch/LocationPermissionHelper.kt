/*
 * Starts location updates for the scan result screen once location permission is granted. The AMap
 * manager is tied to the activity lifecycle. A StartLocationAction is built with a
 * LocationUpdateAction that writes each fix into the activity. It runs only when GPS or network
 * location is on; otherwise a dialog offers the system location settings.
 */
package app.ui.launch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import app.auth.StartLocationAction
import com.telrilor.library.widgets.dialog.ChooseDialog
import com.telrilor.storedeliverydriver.activities.ScanResultActivity
import com.telrilor.storedeliverydriver.manager.AMapLocationManager
import androidx.core.app.ActivityCompat
import permissions.PermissionHelper

fun ScanResultActivity.requestLocation() {
    val permissionArr = LOCATION_PERMISSIONS
    //权限检查
    if (PermissionHelper.hasPermissions(this, *permissionArr)) {
        val locatManager = AMapLocationManager.getInstance()
        lifecycle.addObserver(locatManager)
        // 启动定位
        val locateStarter = StartLocationAction(locatManager, this, LocationUpdateAction(this))
        //GPS和网络定位都未开启时提示
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locateStarter()
        } else {
            ChooseDialog.warring(this, "",
                "请打开GPS和使用网络定位以提高精度") {
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
            }
        }
    } else {
        // Without permission nothing starts; request code 2 marks this request in the permission
        // callback.
        ActivityCompat.requestPermissions(this, permissionArr, 2)//去申请定位权限
    }
}

val LOCATION_PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION
    , Manifest.permission.ACCESS_FINE_LOCATION
)
