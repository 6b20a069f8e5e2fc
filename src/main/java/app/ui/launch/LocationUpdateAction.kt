/*
 * Location callback that copies each AMapLocation's latitude and longitude into the scan result
 * activity, replacing the earlier values.
 */
package app.ui.launch

import com.amap.api.location.AMapLocation
import com.telrilor.storedeliverydriver.activities.ScanResultActivity

internal class LocationUpdateAction(private val activity: ScanResultActivity) : (AMapLocation) -> Unit {

    override operator fun invoke(location: AMapLocation) {
        activity.latitude = location.latitude
        activity.longitude = location.longitude
    }
}
