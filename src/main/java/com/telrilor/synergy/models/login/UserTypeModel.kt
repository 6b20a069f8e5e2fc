/*
 * Pairs a user type code with its description and makes the pair Parcelable, so it can pass
 * through a Parcel.
 */
package com.telrilor.synergy.models.login

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户类型model
 */

data class UserTypeModel(var type: String?, var desc: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes type, then desc; either may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type)
        dest.writeString(this.desc)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserTypeModel> = object : Parcelable.Creator<UserTypeModel> {
            // Reads strings in the order writeToParcel wrote them: first becomes type, second
            // desc; reordering either side swaps the fields.
            override fun createFromParcel(source: Parcel): UserTypeModel {
                return UserTypeModel(
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<UserTypeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
