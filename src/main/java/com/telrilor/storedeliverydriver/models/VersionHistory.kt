/*
 * Holds one app release entry and lets it cross Android component boundaries as a Parcel, writing
 * and reading its four fields in one fixed order.
 */
package com.telrilor.storedeliverydriver.models

import android.os.Parcel
import android.os.Parcelable

data class VersionHistory(var version: String,
    var updateInfo: String,
    var createTime: String,
    var jarUrl: String?) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(version)
    dest.writeString(updateInfo)
    dest.writeString(createTime)
    dest.writeString(jarUrl)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<VersionHistory> = object : Parcelable.Creator<VersionHistory> {
      // Reads the fields back in write order; a null in any of the first three fields throws,
      // while jarUrl may stay null.
      override fun createFromParcel(source: Parcel): VersionHistory = VersionHistory(source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          source.readString())

      override fun newArray(size: Int): Array<VersionHistory?> = arrayOfNulls(size)
    }
  }
}
