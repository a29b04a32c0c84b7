/*
 * Single-instance PIN-entry state for a retry; its parcel form is one placeholder int, which
 * createFromParcel reads and discards before returning this object.
 */
package com.squareup.securetouch

import android.os.Parcel
import android.os.Parcelable

data object PinRetry : SecureTouchPinEntryState(), Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeInt(1)
  }

  @JvmField
  val CREATOR = object : Parcelable.Creator<PinRetry> {
    override fun createFromParcel(parcel: Parcel): PinRetry {
      // Consumes the int written above so the parcel position stays correct.
      @Suppress("UNUSED_VARIABLE") val ignoreValue = parcel.readInt()
      return PinRetry
    }

    override fun newArray(size: Int) = arrayOfNulls<PinRetry>(size)
  }
}
