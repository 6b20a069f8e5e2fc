package com.telrilor.library.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 地图导航工具类
 * @see [MapNavigator.openAMap]
 * @see [MapNavigator.openBAIDUMap]
 */
object MapNavigator {

    /**高德地图包名-com.autonavi.minimap*/
    const val AMAP_PACKAGE_NAME: String = "com.autonavi.minimap"

    /**百度地图包名-com.baidu.BaiduMap*/
    const val BAIDU_MAP_PACKAGE_NAME: String = "com.baidu.BaiduMap"

    /**
     * 打开高德地图
     * @param latitude 终点纬度
     * @param longitude 终点经度
     * @param address 终点名称
     */
    fun openAMap(context: Context, latitude:Double, longitude:Double, address:String) {
        // address and the coordinates are appended without URL encoding. The address must not
        // contain '&', '#' or '?', or the query is split differently.
        val build = StringBuilder()
                .append("androidamap://navi?")
        .append("sourceApplication=sampleapp")
        .append("&poiname=").append(address)
        .append("&lat=").append(latitude)
        .append("&lon=").append(longitude)
        .append("&dev=1")
        .append("&style=2")

        val uri: Uri = Uri.parse(build.toString())
        val intent = Intent("android.intent.action.VIEW", uri)
        // Pinning the package limits the intent to AMap. If AMap is not installed, startActivity
        // throws, and nothing here catches it.
        intent.`package` = AMAP_PACKAGE_NAME
        context.startActivity(intent)
    }

    /**
     * 打开百度地图
     * @param latitude 终点纬度
     * @param longitude 终点经度
     * @param address 终点名称
     */
    fun openBAIDUMap(context: Context,latitude:Double, longitude:Double,address: String) {
        // The given coordinates are sent as the destination, labelled with address; no origin is
        // sent. Region is fixed to 上海 and the mode to driving.
        val build = StringBuilder()
                .append("intent://map/direction?")
                .append("destination=latlng:")
                .append("$latitude,$longitude|name:$address")
                .append("&mode=driving")
                .append("&region=上海")
                .append("&src=sampleapp#Intent;")
                .append("scheme=bdapp;")
                .append("package=$BAIDU_MAP_PACKAGE_NAME;")
                .append("end")

        // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the "intent:" form, including its
        // scheme and package parts. Parse and launch errors propagate to the caller.
        context.startActivity(Intent.parseUri(build.toString(), 1))
    }
}
