/*
 * Gives two singleton detail levels, Basic and Detailed, that each write a single int of 1 to a
 * parcel. Each CREATOR reads that int back and returns its own object for any nonzero value, or
 * null for 0, so unparceling keeps object identity.
 */
package com.squareup.api.salesreport

import android.os.Parcel
import android.os.Parcelable

sealed class DetailLevel : Parcelable {
  object Basic : DetailLevel() {
    @JvmField @Suppress("unused")
    val CREATOR: Parcelable.Creator<Basic?> =
      object : Parcelable.Creator<Basic?> {
        override fun createFromParcel(parcel: Parcel) =
          if (parcel.readInt() != 0) Basic else null

        override fun newArray(size: Int): Array<Basic?> = arrayOfNulls(size)
      }
    override fun describeContents() = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      // Any nonzero marker would do, since createFromParcel only tests for nonzero.
      out.writeInt(1)
    }
  }

  object Detailed : DetailLevel() {
    @JvmField @Suppress("unused")
    val CREATOR: Parcelable.Creator<Detailed?> =
      object : Parcelable.Creator<Detailed?> {
        override fun createFromParcel(parcel: Parcel) =
          if (parcel.readInt() != 0) Detailed else null

        override fun newArray(size: Int): Array<Detailed?> = arrayOfNulls(size)
      }
    override fun describeContents() = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      out.writeInt(1)
    }
  }
}
