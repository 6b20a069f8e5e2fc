/*
 * CarOrder holds one delivery order's totals and derives the display text for it from trend and
 * largeClass, where 1 means forward and store delivery. It also carries itself across Android
 * Parcels: writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order. Any field added, removed or reordered must change both methods
 * together, or later reads pick up the wrong values.
 */
package com.telrilor.storedeliverydriver.models

import android.os.Parcel
import android.os.Parcelable

import com.telrilor.library.utils.DateTimeUtils

import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class CarOrder(
    // 装箱数
    val boxTotal: Int,
    // 非大件品类数
    val nonBigTotal: Int,
    // 订单的车辆数
    val carTotal: Int,
    // 容器数
    val containerTotal: Int,
    // 配送大类 1：门店 其他：调拨
    val largeClass: Int,
    // 订单标签
    val markList: List<String>,
    // 非食品行数
    val nonTotal: Int,
    // 食品行数
    val foodTotal: Int,
    // 订单的订单数量
    val orderTotal: Int,
    // 配送件数
    val pieceTotal: Double,
    // 出库时间
    val planLoadDate: Date,
    // 收货人列表
    val receiverList: List<Receiver>,
    // 收货人总数
    val receiverTotal: Int,
    // 发货地
    val shippingPoint: String,
    // 所属车辆组
    val toNo: String,
    // 配送趋势 1：正向 其他：逆向
    val trend: Int,
    // 订单类型
    val type: Int,
    // 配送体积
    val volumeTotal: Double,
    // 配送重量
    val weightTotal: Double,
    // 提货月台
    val wharf: String
) : Parcelable {

    // 正向/逆向 加上 门店/调拨
    val title: String get() = (if (trend == 1) "正向" else "逆向") + if (largeClass == 1) "门店" else "调拨"

    // 正向显示 送达方 逆向显示 发送方
    val sender: String get() = if (trend == 1) "送达方：" else "发送方："

    /**
     * Same branch as sender, but without the trailing full-width colon, for places that add their
     * own punctuation.
     */
    val sender2: String get() = if (trend == 1) "送达方" else "发送方"

    //正向类：共多少单 约多少件 多少方 多少公斤
    //逆向：共多少单 共多少箱
    val baseInfo: String
        get() = if (trend == 1) { //正向
            "共${orderTotal}单 约$pieceTotal" + "件 " + "$volumeTotal" + "m³ " + "$weightTotal" + "kg"
        } else {
            "共${orderTotal}单 共${boxTotal}箱"
        }

    /**
     * A reverse order gets an empty string rather than zero counts.
     */
    val contentInfo: String
        get() = if (trend == 1) { //正向
            "食：${foodTotal}件 非：${nonTotal}件 容：${containerTotal}个 非大：${nonBigTotal}家"
        } else {
            ""
        }

    /**
     * The middle count comes from receiverList.size, not receiverTotal. For example, carTotal 2
     * with three receivers and orderTotal 5 gives "2车 3家 5单".
     */
    val countInfo: String
        get() = "${carTotal}车 ${receiverList.size}家 ${orderTotal}单"

    //出库时间
    val planLoadDateStr: String
        get() = DateTimeUtils.formatDateTime(
            planLoadDate.time,
            "yyyy.MM.dd HH:mm:ss"
        )

    /**
     * The write order here is the parcel format that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(boxTotal)
            writeInt(nonBigTotal)
            writeInt(carTotal)
            writeInt(containerTotal)
            writeInt(largeClass)
            writeStringList(markList)
            writeInt(nonTotal)
            writeInt(foodTotal)
            writeInt(orderTotal)
            writeDouble(pieceTotal)
            // The date goes in as a Serializable, so the reader must use readSerializable and cast
            // the result back to Date.
            writeSerializable(planLoadDate)
            // The receiver count is written before the receivers so the reader knows how many to
            // rebuild.
            writeInt(receiverList.size)
            receiverList.forEach { it.writeToParcel(parcel, flags) }
            writeInt(receiverTotal)
            writeString(shippingPoint)
            writeString(toNo)
            writeInt(trend)
            writeInt(type)
            writeDouble(volumeTotal)
            writeDouble(weightTotal)
            writeString(wharf)
        }

    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarOrder> {
        /**
         * Each read mirrors a write in writeToParcel. The `!!` calls throw if a null list or
         * string comes back.
         */
        override fun createFromParcel(parcel: Parcel): CarOrder {
            return CarOrder(
                boxTotal = parcel.readInt(),
                nonBigTotal = parcel.readInt(),
                carTotal = parcel.readInt(),
                containerTotal = parcel.readInt(),
                largeClass = parcel.readInt(),
                markList = parcel.createStringArrayList()!!,
                nonTotal = parcel.readInt(),
                foodTotal = parcel.readInt(),
                orderTotal = parcel.readInt(),
                pieceTotal = parcel.readDouble(),
                planLoadDate = parcel.readSerializable() as Date,
                receiverList = mutableListOf<Receiver>().apply {
                    // With a count of zero, repeat does nothing and the receiver list stays empty.
                    val total = parcel.readInt()
                    repeat(total) {
                        add(parcelableCreator<Receiver>().createFromParcel(parcel))
                    }
                },
                receiverTotal = parcel.readInt(),
                shippingPoint = parcel.readString()!!,
                toNo = parcel.readString()!!,
                trend = parcel.readInt(),
                type = parcel.readInt(),
                volumeTotal = parcel.readDouble(),
                weightTotal = parcel.readDouble(),
                wharf = parcel.readString()!!
            )
        }

        /**
         * Parcelable.Creator needs this to size arrays of CarOrder, with every slot null.
         */
        override fun newArray(size: Int): Array<CarOrder?> {
            return arrayOfNulls(size)
        }
    }


}
