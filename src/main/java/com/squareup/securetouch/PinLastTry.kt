/*
 * Single-instance PIN-entry state for the last try; parcelling writes one placeholder int, and
 * reading consumes it and returns this same object.
 */
package com.squareup.securetouch

import android.os.Parcel
import android.os.Parcelable

data object PinLastTry : SecureTouchPinEntryState(), Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeInt(1)
  }

  @JvmField
  val CREATOR = object : Parcelable.Creator<PinLastTry> {
    override fun createFromParcel(parcel: Parcel): PinLastTry {
      // The int is read and dropped so that later reads from the parcel stay aligned.
      @Suppress("UNUSED_VARIABLE") val ignoreValue = parcel.readInt()
      return PinLastTry
    }

    override fun newArray(size: Int) = arrayOfNulls<PinLastTry>(size)
  }
}
