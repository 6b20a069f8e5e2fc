/*
 * Wraps the DriverApi service for car orders, labels, file info, order counts, scan sign-in and
 * order transfer. Each method builds a request body, awaits the suspending api call, and passes
 * the response to unwrapData for a typed result or to ensureSuccess when only success matters.
 * Methods that need a car number throw before any network call when it is null or blank.
 */
package app.base2

import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.FileInfo
import com.telrilor.storedeliverydriver.models.FilterRequestBody
import com.telrilor.storedeliverydriver.models.Label
import com.telrilor.storedeliverydriver.models.OrderCountInfo
import com.telrilor.storedeliverydriver.models.ScanSignRequest
import json.toRequestBody
import network.api.ServiceFactory
import net.ellazo.DriverApi

class CarOrderApi : ApiService() {

    /**
     * Created once per CarOrderApi instance and shared by every method below.
     */
    val api = ServiceFactory().create(DriverApi::class.java)

    suspend fun queryCarOrders(body: FilterRequestBody): List<CarOrder> {
        // Rejects a null or blank carNumber so no request goes out without one.
        if (body.carNumber.isNullOrBlank()) throw Exception("车牌号为空")
        val resp = api.queryCarOrders(body.toRequestBody())
        return unwrapData(resp)
    }

    suspend fun getLabelMap(): HashMap<Int, List<Label>> {
        val resp = api.queryLabels()
        return unwrapData(resp)
    }

    suspend fun getDefaultFileInfo(): FileInfo {
        val resp = api.getShippingPoint()
        return unwrapData(resp)
    }

    suspend fun getFileInfo(): FileInfo {
        val resp = api.getWharf()
        return unwrapData(resp)
    }

    suspend fun getOrderCounts(carNumber: String?): List<OrderCountInfo> {
        if (carNumber.isNullOrBlank()) throw Exception("车牌号为空")
        val body = hashMapOf("carNumber" to carNumber)
        val response = api.queryOrderCount(body.toRequestBody())
        return unwrapData(response)
    }

    suspend fun queryCarOrdersByType(type: Int, carNumber: String?): List<CarOrder> {
        if (carNumber.isNullOrBlank()) throw Exception("车牌号为空")
        // The map holds a String and an Int, so its values are typed Any when serialized.
        val body = hashMapOf("carNumber" to carNumber, "type" to type)
        val response = api.queryClockInOrders(body.toRequestBody())
        return unwrapData(response)
    }

    suspend fun submitScanSign(scanSignRequest: ScanSignRequest): Boolean {
        // ScanSignRequest supplies its own body through getRequestBody instead of the
        // toRequestBody extension.
        val res = api.scanClockIn(scanSignRequest.getRequestBody())
        ensureSuccess(res)
        // True is returned whenever ensureSuccess returns normally, so callers never receive false
        // and must treat a thrown exception as the failure path.
        return true
    }

    suspend fun transferCarOrder(toNo: String, carNumber: String): Boolean {
        // The keys carNumber and toNo become the field names of the sent body.
        val body = hashMapOf("carNumber" to carNumber, "toNo" to toNo)
        val response = api.takeOrder(body.toRequestBody())
        ensureSuccess(response)
        return true
    }
}
