/*
 * Replaces the manager's location client with a new one built from the activity and starts
 * continuous location. The old client is stopped and destroyed first. The shared option object is
 * set to high accuracy with a transport purpose before it is applied. Updates go to a
 * LocationCallback that wraps the caller's callback, and every call repeats this whole sequence.
 */
package app.auth

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.telrilor.storedeliverydriver.manager.AMapLocationManager
import android.app.Activity
class StartLocationAction(private val manager: AMapLocationManager,
                          private val activity: Activity,
                          private val callback:(AMapLocation) -> Unit) : () -> Unit {

    override fun invoke() {
        manager.client?.stopLocation()
        manager.client?.onDestroy()
        manager.client = AMapLocationClient(activity)
        //调用连续定位流程
        manager.option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // AMapLocationPurpose.Transport出行
        manager.option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport)
        //给定位客户端对象设置定位参数
        manager.client?.setLocationOption(manager.option)
        //设置定位监听
        manager.client?.setLocationListener(LocationCallback(manager,callback))
        //停止定位
        manager.client?.stopLocation()
        //启动定位
        manager.client?.startLocation()
    }

}
