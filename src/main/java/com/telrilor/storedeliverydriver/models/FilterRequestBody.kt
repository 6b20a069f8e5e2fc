/*
 * Carries the filter criteria for a delivery query. toRequestBody sends them as a JSON request
 * body, and the Parcelable members let the object pass between Android components. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them, and each integer
 * list is preceded by a presence flag.
 */
package com.telrilor.storedeliverydriver.models

import android.os.Parcel
import android.os.Parcelable
import okhttp3.RequestBody
import network.MediaTypes
import com.google.gson.Gson

data class FilterRequestBody(
        val carNumber: String?,
        val type: Int,
        var doNo: String? = null,
        var startTime: String? = null,
        var endTime: String? = null,
        var receiverCode: String? = null,
        var markList: List<Int>? = null,
        var releaseStatusList: List<Int>? = null,

        var toNo: String? = null,
        //编号列表
        var toNoList: List<String>? = null,
        var deliveryPartyArea: String? = null,
        var transportArea: String? = null,
        var route: String? = null
) : Parcelable {
    /**
     * A default Gson instance omits null properties, so unset filters are left out of the JSON.
     */
    fun toRequestBody(): RequestBody {
        return RequestBody.create(MediaTypes.JSON, Gson().toJson(this))
    }

    /**
     * Mirrors writeToParcel field by field; adding or reordering a field in one without the other
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
                // After a non-zero flag, reads the count and then that many values, so a written
                // 1, 2, 3, 5 yields the list [3, 5].
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            },
            if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            },
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),

            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carNumber)
        parcel.writeInt(type)
        parcel.writeString(doNo)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(receiverCode)


        // Flag 0 marks null and 1 marks present, so an empty list is written as 1, 0 and comes
        // back empty rather than null.
        if (markList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            markList?.apply {
                parcel.writeInt(size)
                forEach {
                    parcel.writeInt(it)
                }
            }
        }

        if (releaseStatusList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            releaseStatusList?.apply {
                parcel.writeInt(size)
                forEach {
                    parcel.writeInt(it)
                }
            }
        }

        parcel.writeString(toNo)
        // Paired with createStringArrayList in the constructor, which gives back null when a null
        // list was written.
        parcel.writeStringList(toNoList)
        parcel.writeString(deliveryPartyArea)
        parcel.writeString(transportArea)
        parcel.writeString(route)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator by the field name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FilterRequestBody> {
        override fun createFromParcel(parcel: Parcel): FilterRequestBody {
            return FilterRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<FilterRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
