/*
 * Fetches driver files and statistics from the open driver API, passing each result through
 * unwrapData so failed responses throw. Both statistics calls build their body from
 * buildTimeRange, which gives millisecond bounds aligned to local midnight using the raw zone
 * offset, then add the current car number.
 */
package app.base2

import com.telrilor.library.utils.DateTimeUtils
import com.telrilor.storedeliverydriver.models.AchievementRate
import com.telrilor.storedeliverydriver.models.FileInfo
import com.telrilor.storedeliverydriver.models.TaskOverview
import app.auth.UserInfoManager
import json.toRequestBody
import net.ellazo.DriverApi
import network.api.ServiceFactory
import java.util.TimeZone

class FileRepository : ApiService() {
    private val api = ServiceFactory().createOpenApiService(DriverApi::class.java)

    suspend fun fetchFileInfo(): FileInfo {
        return unwrapData(
            api.getContactList()
        )
    }


    suspend fun fetchLatestFileInfo(): FileInfo {
        return unwrapData(
            api.getOperationManual()
        )
    }

    /**
     * Type 1 starts at local midnight of DateTimeUtils.monthAgo(), type 2 at that of yearAgo(),
     * and any other value at today's midnight; endTime is always today's last millisecond,
     * 23:59:59.999.
     */
    fun buildTimeRange(type: Int): HashMap<String, Any> {
        val currentTimeMillis = System.currentTimeMillis()
        val oneDayMillis = 24 * 60 * 60 * 1000L

        // Calculate end of today (23:59:59)
        val endTimeLong = ((currentTimeMillis + TimeZone.getDefault().rawOffset) / oneDayMillis) * oneDayMillis - TimeZone.getDefault().rawOffset + oneDayMillis - 1
        // Shifts to local time by the zone's raw offset, floors to a day boundary, then shifts back to local midnight. At
        // UTC+8 (rawOffset 28,800,000 ms), UTC 00:00 is 08:00 local, so subtracting 8 h gives
        // 00:00. rawOffset excludes daylight saving.
        val startTimeLong = (currentTimeMillis + TimeZone.getDefault().rawOffset) / oneDayMillis * oneDayMillis - TimeZone.getDefault().rawOffset

        var startTime = startTimeLong
        var endTime = endTimeLong
        if (type == 1) {
            var monthAgo = DateTimeUtils.monthAgo()
            // This is the same floor to local midnight as startTimeLong: at UTC+8, 15:00 local is
            // 07:00 UTC; adding 8 h and flooring gives that day's 00:00, and subtracting 8 h gives
            // 16:00 UTC of the previous day, which is 00:00 local.
            startTime = (monthAgo.time + TimeZone.getDefault().rawOffset)/oneDayMillis * oneDayMillis
            startTime-=TimeZone.getDefault().rawOffset
        } else if (type == 2) {
            var yearAgo = DateTimeUtils.yearAgo()
            startTime = (yearAgo.time + TimeZone.getDefault().rawOffset) / oneDayMillis * oneDayMillis
            startTime -= TimeZone.getDefault().rawOffset
        }

        // The map is mutable so callers can add carNum before it is serialised.
        return hashMapOf("startTime" to startTime, "endTime" to endTime)
    }

    suspend fun fetchAchievementRates(type: Int): List<AchievementRate> {
        var params = buildTimeRange(type)
        // A missing car number is sent as an empty string rather than omitted.
        params["carNum"] = UserInfoManager.instance.carNumber ?: ""

        return unwrapData(
            api.getAchievementRate(params.toRequestBody())
        )
    }

    suspend fun fetchFiles(): List<FileInfo> {
        return unwrapData(
            api.listRotationChart()
        )
    }


    suspend fun fetchTaskOverviews(type: Int): List<TaskOverview> {
        var params = buildTimeRange(type)
        params["carNum"] = UserInfoManager.instance.carNumber ?: ""

        return unwrapData(
            api.getTaskOverview(params.toRequestBody())
        )
    }

}
