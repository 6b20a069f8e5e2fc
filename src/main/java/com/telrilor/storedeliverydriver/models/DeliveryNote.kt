/*
 * Carries one delivery order between Android components through a Parcel. writeToParcel writes the
 * fields in a fixed sequence, and CREATOR.createFromParcel must read them back in exactly that
 * sequence. Equality and hashing look only at doNo. So two notes with the same order number but a
 * different status, node or address compare equal, and one replaces the other in a set or map key.
 */
package com.telrilor.storedeliverydriver.models

import android.os.Parcel
import android.os.Parcelable
import com.telrilor.library.utils.DateTimeUtils
import java.util.Date

data class DeliveryNote(
    val clockInNodeList: List<String>,
    val deliveryDate: Date,//配送时间
    val doNo: String,//订单号
    val markList: List<String>,
    val nextNode: String,//下一步做什么
    val recordStatus: String,
    val returnInfo: String,
    val personName: String?,
    val phone: String?,
    val address: String?,//配送地址
    val type: Int,
) : Parcelable {

    /**
     * Recomputed from deliveryDate's epoch millis on every read, as year.month.day followed by
     * 24-hour time with seconds.
     */
    val deliveryDateStr: String
        get() = DateTimeUtils.formatDateTime(deliveryDate.time, "yyyy.MM.dd HH:mm:ss")

    /**
     * Each write here has a matching read at the same position in createFromParcel. Adding or
     * moving one field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(clockInNodeList)
        // Written as a Serializable object, which is why createFromParcel casts it back to Date.
        parcel.writeSerializable(deliveryDate)
        parcel.writeString(doNo)
        parcel.writeStringList(markList)
        parcel.writeString(nextNode)
        parcel.writeString(recordStatus)
        parcel.writeString(returnInfo)
        // The three nullable strings may be written as null, and readString returns null for them
        // instead of going through !!.
        parcel.writeString(personName)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Notes are identified by their order number only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeliveryNote

        if (doNo != other.doNo) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares, so notes that are equal always land
        // in the same hash bucket.
        return doNo.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<DeliveryNote> {
        override fun createFromParcel(parcel: Parcel): DeliveryNote {
            // The non-null fields are asserted with !!, which holds because writeToParcel filled
            // them from non-null properties.
            return DeliveryNote(
                clockInNodeList = parcel.createStringArrayList()!!,
                deliveryDate = parcel.readSerializable() as Date,
                doNo = parcel.readString()!!,
                markList = parcel.createStringArrayList()!!,
                nextNode = parcel.readString()!!,
                recordStatus = parcel.readString()!!,
                returnInfo = parcel.readString()!!,
                personName = parcel.readString(),
                phone = parcel.readString(),
                address = parcel.readString(),
                type = parcel.readInt()
            )
        }

        /**
         * The array starts with all slots null, for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<DeliveryNote?> {
            return arrayOfNulls(size)
        }
    }
}
