/*
 * Keeps one shared holder for an AMap location client, its options and the latest location,
 * created lazily through getInstance. loadCachedLocation returns the location held in memory or,
 * failing that, rebuilds one from a cached JSON object. As a lifecycle observer, on ON_DESTROY it
 * stops the client and drops the shared instance.
 */
package com.telrilor.storedeliverydriver.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.telrilor.library.utils.CacheUtils

import kotlin.jvm.Throws

import org.json.JSONException

class AMapLocationManager private constructor() : LifecycleObserver {
    var client: AMapLocationClient? = null
    var option = AMapLocationClientOption()
    var location: AMapLocation? = null

    // Returns the current location, or the last one kept in the cache
    @Throws(JSONException::class)
    fun loadCachedLocation(): AMapLocation? {
        var location = this.location
        if (location == null) {
            // When this lookup gives null, the method returns null; the rebuilt location is never
            // stored in the field, so every call made while the field is null reads the cache
            // again.
            var jsonObject = CacheUtils.getInstance().getJSONObject("AMapLocationManager.CacheLocation")
            if (jsonObject != null) {
                location = AMapLocation("user")
                // org.json getters throw JSONException when a key is missing or cannot be
                // converted, which is why the method declares it.
                location.address = jsonObject.getString("address")
                location.altitude = jsonObject.getDouble("altitude")
                location.latitude = jsonObject.getDouble("latitude")
                location.longitude = jsonObject.getDouble("longitude")
                location.province = jsonObject.getString("province")
                location.city = jsonObject.getString("city")
                location.cityCode = jsonObject.getString("cityCode")
            }
        }
        return location
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        client?.stopLocation()
        // Clearing the singleton makes the next getInstance build a fresh manager with new options
        // and no location.
        instance = null
    }

    companion object {
        @Volatile
        private var instance: AMapLocationManager? = null

        fun getInstance(): AMapLocationManager {
            var instance: AMapLocationManager? = this.instance
            if (null == instance) {
                // Double-checked locking: the field is read again under the lock so that two
                // racing threads create only one manager.
                synchronized(this) {
                    instance = this.instance
                    if (null == instance) {
                        instance = AMapLocationManager()

                        this.instance = instance
                    }
                }
            }
            return instance!!
        }
    }
}
