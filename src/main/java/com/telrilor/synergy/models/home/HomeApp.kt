/*
 * Describes a home screen app entry that can hold child entries, so entries form a tree, and can
 * be passed through an Android Parcel. writeToParcel and CREATOR must handle fields in the same
 * order; the child list goes through them recursively. Equality and hashing use only id. The
 * isCollection and groupType fields can change after creation.
 */
package com.telrilor.synergy.models.home

import android.os.Parcel
import android.os.Parcelable

data class HomeApp(
    val access: Int,
    val androidUrl: String? = null,
    val child: MutableList<HomeApp>? = null,
    val clickIcon: String? = null,
    val code: String,
    val icon: String? = null,
    val id: Int,
    val iosUrl: String? = null,
    val name: String,
    val parentId: Int,
    val parentName: String? = null,
    val remarks: String? = null,
    val type: Int,
    val webUrl: String? = null,
    //是否为收藏应用
    var isCollection: Boolean=false,
    //屏幕类型
    var groupType: String? = null
    ) : Parcelable {

    companion object {
        const val HOME_STORY_CUSTOMER = "home_story_customer"
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeApp> {
            // Reads fields in exactly the order writeToParcel writes them, so adding or moving a
            // field means changing both. The !! on code and name throws if a null string was read
            // in those slots. Child entries are rebuilt by calling this same method again.
            override fun createFromParcel(parcel: Parcel): HomeApp = HomeApp(
                parcel.readInt(),
                parcel.readString(),
                // child list: presence flag, then size, then each entry
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<HomeApp?> = arrayOfNulls(size)
        }
    }


    /**
     * Only id is compared, so two entries with the same id but a different name or isCollection
     * are equal; hashCode returns id so that it matches.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is HomeApp && other.id == id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(access)
        parcel.writeString(androidUrl)
        // The local copy lets Kotlin smart cast the property to non-null.
        val child = child
        if (child == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1, then the size, then each child written in full with the same flags; two
            // children give 1, 2 and then two whole entries.
            parcel.writeInt(1)
            parcel.writeInt(child.size)
            for (app in child) {
                app.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(clickIcon)
        parcel.writeString(code)
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(iosUrl)
        parcel.writeString(name)
        parcel.writeInt(parentId)
        parcel.writeString(parentName)
        parcel.writeString(remarks)
        parcel.writeInt(type)
        parcel.writeString(webUrl)
        // The reader treats any non-zero value as true.
        parcel.writeInt(if (isCollection) 1 else 0)
        parcel.writeString(groupType)
    }

}
