/*
 * Holds one notice with its attachments and metadata, and lets Android pass it between components
 * by writing it to and rebuilding it from a Parcel. writeToParcel emits the fields in declaration
 * order, and the private Parcel constructor reads them back in that same order as positional
 * arguments to the primary constructor. Nullable lists and Ints are preceded by a 1/0 presence
 * flag, while strings rely on Parcel's own null handling. isRead is the only mutable property.
 */
package com.telrilor.synergy.models

import android.os.Parcel
import android.os.Parcelable

data class Notice(
    val announcementAttachmentList: List<AnnouncementAttachment>?,
    val noticeTitle: String?,
    val noticeDate: String?,
    val noticeContent: String?,
    val code: String? = null,
    val copyToByUserId: Int? = null,
    val createdBy: String? = null,
    val createdTime: String? = null,
    val noticeCategory: String? = null,
    val noticeCategoryType: String? = null,
    val noticeLevels: String? = null,
    val noticeLevelsType: String? = null,
    val noticePartnerType: String? = null,
    val noticeReason: String? = null,
    val noticeReleaseScope: String? = null,
    val noticeReleaseScopeType: String? = null,
    val noticeVisibleRange: String? = null,
    val noticeWord: String? = null,
    val tenantId: Int? = null,
    var isRead: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Notice> = object : Parcelable.Creator<Notice> {
            override fun createFromParcel(parcel: Parcel) = Notice(parcel)
            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int) = arrayOfNulls<Notice>(size)
        }
    }

    /**
     * Every read here must match the type and position of the corresponding write in
     * writeToParcel; a single swap shifts every later value onto the wrong property.
     */
    private constructor(source: Parcel) : this(
        // a zero flag marks a null list, otherwise the size follows and then each attachment
        if (source.readInt() == 0) null else {
            val size = source.readInt()
            // Capacity is preset to the read size so adding the attachments does not resize the
            // list.
            ArrayList<AnnouncementAttachment>(size).apply {
                repeat(size) { add(AnnouncementAttachment.CREATOR.createFromParcel(source)) }
            }
        },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readInt() else null,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readInt() else null,
        source.readInt() != 0
    )

    /**
     * Zero tells the framework this parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (announcementAttachmentList != null) {
            out.writeInt(1)
            out.writeInt(announcementAttachmentList.size)
            // Each attachment writes itself straight into the same parcel in list order, matching
            // the AnnouncementAttachment.CREATOR reads in the constructor.
            announcementAttachmentList.map { it.writeToParcel(out, flags) }
        } else {
            out.writeInt(0)
        }
        out.writeString(this.noticeTitle)
        out.writeString(this.noticeDate)
        out.writeString(this.noticeContent)
        out.writeString(this.code)
        // For example, copyToByUserId 5 writes 1 then 5, while null writes only 0, so the reader
        // consumes a second int only after a nonzero flag.
        if (copyToByUserId != null) {
            out.writeInt(1)
            out.writeInt(copyToByUserId)
        } else {
            out.writeInt(0)
        }

        out.writeString(this.createdBy)
        out.writeString(this.createdTime)
        out.writeString(this.noticeCategory)
        out.writeString(this.noticeCategoryType)
        out.writeString(this.noticeLevels)
        out.writeString(this.noticeLevelsType)
        out.writeString(this.noticePartnerType)
        out.writeString(this.noticeReason)
        out.writeString(this.noticeReleaseScope)
        out.writeString(this.noticeReleaseScopeType)
        out.writeString(this.noticeVisibleRange)
        out.writeString(this.noticeWord)

        if (tenantId != null) {
            out.writeInt(1)
            out.writeInt(tenantId)
        } else {
            out.writeInt(0)
        }

        // The Boolean goes out as 1 or 0 and is read back as true for any nonzero value.
        out.writeInt(if (isRead) 1 else 0)

    }

}
