/*
 * Sets up process-wide state when the application starts: the shared context helper, the version
 * string and Bugly crash reporting. It then tags crash reports with the environment name taken
 * from the cache and with the current user's phone and car number.
 */
package com.telrilor.synergy

import android.app.Application
import app.auth.UserInfoManager
import com.telrilor.library.utils.CacheUtils
import com.telrilor.library.utils.ContextUtils
import com.telrilor.library.utils.VersionUtils
import com.tencent.bugly.crashreport.CrashReport

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextUtils.init(this)
        VersionUtils.version_name = "1.0.3"
        // Bugly 崩溃上报配置
        val strategy = CrashReport.UserStrategy(applicationContext)
        strategy.setAppVersion("1.0.3")
        strategy.setAppPackageName(applicationContext.packageName)

        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
        CrashReport.setIsDevelopmentDevice(this, false)

        val cacheUtils = CacheUtils.getInstance()
        // The cached value is read before it is overwritten below. The report therefore carries
        // the value stored by an earlier launch, or "release_evn" when none was stored.
        var evn = cacheUtils.getString("CURRENT_EVN")
        if (evn == null) {
            evn = "release_evn"
        }
        CrashReport.putUserData(this, "evn", evn)
        CrashReport.putUserData(this, "account", UserInfoManager.instance.phone)
        CrashReport.putUserData(this, "carNumber", UserInfoManager.instance.carNumber)
        CacheUtils.getInstance().put("CURRENT_EVN", "release_evn")
    }


}
