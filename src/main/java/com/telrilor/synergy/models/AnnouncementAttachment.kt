/*
 * Carries an announcement attachment's file details and creator data between Android components as
 * a Parcelable. writeToParcel and createFromParcel use the same field order, and the nullable
 * announcementId is written as a presence flag followed by the value. Changing the field order on
 * one side alone would misalign every field read after it.
 */
package com.telrilor.synergy.models

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementAttachment(val fileName: String?, val filePath: String?, val fileSuffix: String?
                                  , val announcementId: Int? = null, val createdBy: String? = null, val createdName: String? = null, val createdTime: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(fileSuffix)
        // 0 marks a null id; otherwise 1 is written and then the value, so id 7 becomes 1, 7.
        if (announcementId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(announcementId ?: 0)
        }
        parcel.writeString(createdBy)
        parcel.writeString(createdName)
        parcel.writeString(createdTime)
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementAttachment> {
        /**
         * Reads follow the write order exactly; strings written as null come back as null.
         */
        override fun createFromParcel(parcel: Parcel): AnnouncementAttachment {
            return AnnouncementAttachment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readInt().let {
                    // A flag of 0 means no value follows, so nothing more is read for the id.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AnnouncementAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
