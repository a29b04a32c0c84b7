/*
 * Holds a city, its state abbreviation and a default-city flag, and passes them between Android
 * components as a Parcelable.
 */
package com.squareup.server.address

import android.os.Parcel
import android.os.Parcelable

data class PostalLocation(
  @JvmField val city: String,
  @JvmField val state_abbreviation: String,
  @JvmField val default_city: Boolean
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // createFromParcel must read the fields back in this same order, and the Boolean is written as
    // 1 or 0.
    dest.writeString(city)
    dest.writeString(state_abbreviation)
    dest.writeInt(if (default_city) 1 else 0)
  }

  companion object {
    @JvmField @Suppress("unused")
    val CREATOR = object : Parcelable.Creator<PostalLocation> {
      override fun createFromParcel(source: Parcel): PostalLocation {
        // Any non-zero int reads back as true, and the !! assertions throw if a null string is
        // read, which writeToParcel never writes for these non-null fields.
        return PostalLocation(
            city = source.readString()!!,
            state_abbreviation = source.readString()!!,
            default_city = source.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<PostalLocation?> {
        return arrayOfNulls(size)
      }
    }
  }
}
