/*
 * Builds links to the hosted transport-management web pages and opens them in WebViewActivity. The
 * base URL is chosen once, on first use of the object, from the environment key cached under
 * CURRENT_EVN. Both navigation methods then append a hash route that carries the order number, the
 * status and the current user's car number.
 */
package app.webview

import android.content.Context
import app.auth.UserInfoManager
import com.telrilor.library.utils.CacheUtils
import com.telrilor.storedeliverydriver.activities.WebViewActivity
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.DeliveryNote
import environment.DevEnvironment
import environment.EnvironmentConfig
import environment.ReleaseEnvironment
import environment.TestEnvironment

/**
 * 配送相关页面跳转工具
 */
object TransportNavigator {
    @JvmField
    val baseUrl: String

    init {
        // A null cache lookup falls back to release_evn.
        val reactUILocal: String = CacheUtils.getInstance().getString("CURRENT_EVN") ?: "release_evn"

        // Any other unrecognised value selects the test environment.
        val env: EnvironmentConfig = when (reactUILocal) {
            "test_evn" -> TestEnvironment()
            "release_evn" -> ReleaseEnvironment()
            "dev_evn" -> DevEnvironment()
            else -> TestEnvironment()
        }
        baseUrl = env.getBaseUrl()
    }

    /**
     * 跳转到配送单详情页
     */
    @JvmStatic
    fun navigateToDeliveryNoteDetail(context: Context?, item: DeliveryNote, status: Int) {
        // With doNo D1, status 2 and car number A1, the route ends in
        // #/deliveryNoteDetail?doNo=D1&status=2&carNumber=A1.
        val url = "$baseUrl/transportManage.html#/deliveryNoteDetail?doNo=${item.doNo}&status=$status&carNumber=${UserInfoManager.instance.carNumber}"
        WebViewActivity.start(context, url, "")
    }

    /**
     * 跳转到配送车辆详情页
     */
    @JvmStatic
    fun navigateToCarDetail(context: Context?, item: CarOrder, status: Int) {
        val url = "$baseUrl/transportManage.html#/dispatchCarDetail?toNo=${item.toNo}&status=$status&carNumber=${UserInfoManager.instance.carNumber}"
        WebViewActivity.start(context, url, "")
    }
}
