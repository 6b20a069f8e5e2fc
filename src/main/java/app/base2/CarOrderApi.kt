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

class CarOrderApi : BaseDialog() {

    val api = ServiceFactory().create(DriverApi::class.java)

    suspend fun queryCarOrders(body: FilterRequestBody): List<CarOrder> {
        // A null or blank plate number fails here with an exception, before any request is sent.
        if (body.carNumber.isNullOrBlank()) throw Exception("车牌号为空")
        val resp = api.queryCarOrders(body.toRequestBody())
        return getData(resp)
    }

    suspend fun getLabelMap(): HashMap<Int, List<Label>> {
        val resp = api.getLabelMap()
        return getData(resp)
    }

    suspend fun getDefaultFileInfo(): FileInfo {
        val resp = api.getDefaultFileInfo()
        return getData(resp)
    }

    suspend fun getFileInfo(): FileInfo {
        val resp = api.getFileInfo()
        return getData(resp)
    }

    suspend fun getOrderCounts(carNumber: String?): List<OrderCountInfo> {
        if (carNumber.isNullOrBlank()) throw Exception("车牌号为空")
        val body = hashMapOf("carNumber" to carNumber)
        val response = api.getOrderCounts(body.toRequestBody())
        return getData(response)
    }

    suspend fun queryCarOrdersByType(type: Int, carNumber: String?): List<CarOrder> {
        if (carNumber.isNullOrBlank()) throw Exception("车牌号为空")
        // After the isNullOrBlank check, carNumber is smart-cast to non-null, so the body always
        // carries a real plate number next to type.
        val body = hashMapOf("carNumber" to carNumber, "type" to type)
        val response = api.queryCarOrdersByType(body.toRequestBody())
        return getData(response)
    }

    suspend fun submitScanSign(scanSignRequest: ScanSignRequest): Boolean {
        val res = api.submitScanSign(scanSignRequest.requestBody)
        checkResult(res)
        // True is returned whenever checkResult returns normally, so callers never receive false
        // and must treat a thrown exception as the failure path.
        return true
    }

    suspend fun transferCarOrder(toNo: String, carNumber: String): Boolean {
        // Unlike the query methods, neither argument is checked for blank before the request is
        // built.
        val body = hashMapOf("carNumber" to carNumber, "toNo" to toNo)
        val response = api.transferCarOrder(body.toRequestBody())
        checkResult(response)
        return true
    }
}
