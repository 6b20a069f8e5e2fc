/*
 * Describes one file by address and name, plus an optional code, order, type and update time, and
 * makes it Parcelable by hand. Parcel has no nullable int, so each optional Int is written as a
 * 0/1 presence flag, followed by the value only when the flag is 1. createFromParcel mirrors that
 * layout. equals and hashCode both cover all six fields, so the two stay consistent with each
 * other.
 */
package com.telrilor.storedeliverydriver.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class FileInfo(
    val fileAddr: String,
    val fileName: String,
    val fileCode: String? = null,
    val fileOrder: Int? = null,
    val fileType: Int? = null,
    val updateTime: Date? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileAddr)
        parcel.writeString(fileName)
        parcel.writeString(fileCode)
        // For example, fileOrder 3 writes 1 then 3, while null writes only 0 and no value.
        if (fileOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileOrder)
        }
        if (fileType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileType)
        }
        // A null updateTime is allowed here and comes back as null through the Date? cast on read.
        parcel.writeSerializable(updateTime)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileInfo) return false

        if (fileAddr != other.fileAddr) return false
        if (fileName != other.fileName) return false
        if (fileCode != other.fileCode) return false
        if (fileOrder != other.fileOrder) return false
        if (fileType != other.fileType) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileAddr.hashCode()
        result = 31 * result + fileName.hashCode()
        // Each nullable field contributes 0 when absent, so null and missing values hash alike.
        result = 31 * result + (fileCode?.hashCode() ?: 0)
        result = 31 * result + (fileOrder?.hashCode() ?: 0)
        result = 31 * result + (fileType?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<FileInfo> {
        /**
         * Reads in the same order as writeToParcel. For fileOrder and fileType the first readInt
         * consumes the flag, and the second readInt runs only when that flag is nonzero, so an
         * absent value consumes exactly one int.
         */
        override fun createFromParcel(parcel: Parcel): FileInfo {
            return FileInfo(
                fileAddr = parcel.readString()!!,
                fileName = parcel.readString()!!,
                fileCode = parcel.readString(),
                fileOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                fileType = if (parcel.readInt() == 0) null else parcel.readInt(),
                updateTime = parcel.readSerializable() as Date?,
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
