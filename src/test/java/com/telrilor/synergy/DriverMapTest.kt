/*
 * Tests the map activity's navigation dialog for one receiver. openMap builds the map from intent
 * extras for coordinates, name and description, then taps the navigation button and waits for the
 * map-choice dialog. navigateWith first registers a package with the shadow package manager so
 * that the chosen map app is reported as installed. With nothing installed, each choice shows a
 * not-installed message. With an app installed, the started intent is checked for its target
 * package and for the receiver's coordinates and name in the URI.
 */
package com.telrilor.synergy

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A receiver on the map, and navigating with the AMap or Baidu app. */
@RunWith(RobolectricTestRunner::class)
class DriverMapTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun openMap(): MapActivity {
        val intent = Intent(app, MapActivity::class.java)
            .putExtra("lat", 31.23).putExtra("lng", 121.52).putExtra("name", "浦东店").putExtra("desc", "R004")
        // setup runs create, start and resume, so the navigation button exists before it is
        // tapped.
        val map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        AppDriver.tap(map.findViewById<View>(R.id.navigation_btn))
        // The dialog appears after the tap without blocking, so its title is polled before any
        // choice is clicked.
        AppDriver.waitUntil { AppDriver.findText("请选择地图进行导航") != null }
        return map
    }

    @Test
    fun missingMapAppsAreReported() {
        openMap()
        AppDriver.click("高德地图")
        assertTrue(AppDriver.waitUntil { "未安装高德地图" in AppDriver.allTexts() })

        // The map is rebuilt for the second choice, so each choice is made from a freshly opened
        // dialog.
        openMap()
        AppDriver.click("百度地图")
        assertTrue(AppDriver.waitUntil { "未安装百度地图" in AppDriver.allTexts() })
    }

    /** Installs the map app [name] on the device, then chooses [label] in the map's dialog. */
    private fun navigateWith(name: String, label: String): Intent {
        // The package has only a name. The assertions below show that this is enough for the map
        // to treat the app as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name }
        })
        val map = openMap()
        AppDriver.click(label)
        // The map activity, not the application, starts the navigation intent, so it is read from
        // the map's shadow.
        return shadowOf(map).nextStartedActivity
    }

    @Test
    fun installedAmapGetsTheReceiverAsDestination() {
        val started = navigateWith("com.autonavi.minimap", "高德地图")
        assertEquals("com.autonavi.minimap", started.`package`)
        // The intent carries a URI with the app's own scheme, and lat and poiname are query
        // parameters taken from the receiver extras.
        assertEquals("androidamap", started.data!!.scheme)
        assertEquals("31.23", started.data!!.getQueryParameter("lat"))
        assertEquals("浦东店", started.data!!.getQueryParameter("poiname"))
    }

    @Test
    fun installedBaiduMapGetsTheReceiverAsDestination() {
        val started = navigateWith("com.baidu.BaiduMap", "百度地图")
        assertEquals("com.baidu.BaiduMap", started.`package`)
        // The destination is a single parameter that joins latlng and name with a pipe, so the
        // whole string is compared.
        assertEquals("latlng:31.23,121.52|name:浦东店", started.data!!.getQueryParameter("destination"))
    }
}
