/*
 * Receives AMap location updates. A zero error code counts as success: the fix is stored on the
 * shared manager, selected fields are cached as JSON and the fix is passed to the optional
 * callback. Any other code shows the error text as a toast. Every update, successful or not, is
 * then logged.
 */
package app.auth

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.telrilor.library.utils.CacheUtils
import com.telrilor.library.utils.LogUtil
import com.telrilor.storedeliverydriver.manager.AMapLocationManager
import org.json.JSONObject
import ui.helper.showToastText

class LocationCallback(private val manager: AMapLocationManager,
                       private val callback:((AMapLocation) -> Unit)?) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation) {
        if (location.getErrorCode() == 0) {
            //解析定位结果
            manager.location = location
            val json = JSONObject()
            json.put("address", location.address)
            json.put("altitude", location.altitude)
            json.put("latitude", location.latitude) //获取纬度
            json.put("longitude", location.longitude) //获取经度
            json.put("province", location.province) //省信息
            json.put("city", location.city) //城市信息
            json.put("cityCode", location.cityCode)
            // Each successful fix overwrites the JSON stored under this cache key, so only the
            // latest one is kept.
            CacheUtils.getInstance().put("AMapLocationManager.CacheLocation", json)
            callback?.invoke(location)
        } else {
            showToastText(location.getErrorInfo())
        }
        val logCoordinate = "location=" + location.toStr()
        LogUtil.d("高德定位", logCoordinate)
    }

}
