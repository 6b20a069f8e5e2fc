/*
 * Fetches the sub-areas of one area, sets each one's parent to that area, and reports the outcome,
 * with the caller's index, to a callback.
 */
package app.delivery.viewmodel

import com.telrilor.storedeliverydriver.models.Area

class AreaChildrenLoader(
    private val viewModel: ConfigViewModel,
    private val area: Area,
    private val callback: (Boolean, Int, Area, List<Area>?, String?) -> Unit,
    private val index: Int
) {
    suspend fun load() {
        try {
            val response = viewModel.service.fetchAreas(area.code)
            if (response.isSuccessAndNotEmpty()) {
                response.data?.forEach {
                    it.parent = area
                }
            }
            // True here means only that no exception was thrown.
            callback.invoke(true, index, area, response.data, "")
        } catch (e: Exception) {
            callback.invoke(false, index, area, null, null)
        }
    }
}
