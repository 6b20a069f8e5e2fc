/*
 * Holds one receiver's counts, location and delivery notes and builds display text from them; only
 * a trend of exactly 1 gives the itemized breakdown, while null or any other value gives order and
 * box totals.
 */
package com.telrilor.storedeliverydriver.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Receiver(
    val orderTotal: Int,  //单据总数
    val boxTotal: Int,  //总箱数
    val fclTotal: Int,  //整箱
    val bulkTotal: Int,  //散件
    val soakTotal: Int,  //泡沫箱
    val containerTotal: Int,  //容器总数
    val doList: List<DeliveryNote>,
    val foodTotal: Int,  //食品件数
    val markList: List<String>,
    val nonTotal: Int,  //非食品件数
    val latitude: Double,
    val longitude: Double,
    val receiverAddress: String,
    val receiverCode: String,
    val receiverName: String,
    val recordStatus: String,
    val deliverySeq: Int?,
    val type: Int,
    var trend: Int? = 1
) : Parcelable {

    /**
     * With trend 1, orderTotal 3 and fclTotal 2, the text begins "共3单 整：2".
     */
    fun getPlaceInfo(): String {
        return if (trend == null || trend != 1) "共${orderTotal}单 共${boxTotal}箱" else "共${orderTotal}单 整：${fclTotal} 散：${bulkTotal} 泡：${soakTotal} 容：${containerTotal} 非：${nonTotal}"
    }

    val receiverInfo get() = "$receiverCode $receiverName"

    val sender get() = if (trend == null || trend != 1) "发送方：" else "送达方："

    val completeInfo get() = if (trend == null || trend != 1) "共${orderTotal}单 共${boxTotal}箱" else "共${orderTotal}单 食：${foodTotal}件 非：${nonTotal}件 容：${containerTotal}个"

    /**
     * Null gives an empty prefix, and 5 gives "5.".
     */
    val deliverySeqStr get() = if (deliverySeq == null) "" else "$deliverySeq."

    /**
     * Uses only the first note's nextNode, and an empty doList yields an empty string.
     */
    val nextNode
        get() = if (doList.isNotEmpty()) "${doList[0].nextNode}(共${orderTotal}单)" else ""

    override fun describeContents(): Int = 0
}
