/*
 * Single-instance PIN-entry state for the first try, made Parcelable by hand: one placeholder int
 * is written, then read back and ignored, and the same object is returned.
 */
package com.squareup.securetouch

import android.os.Parcel
import android.os.Parcelable

data object PinFirstTry : SecureTouchPinEntryState(), Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeInt(1)
  }

  @JvmField
  val CREATOR = object : Parcelable.Creator<PinFirstTry> {
    override fun createFromParcel(parcel: Parcel): PinFirstTry {
      // Reading the int keeps the parcel position in step with what writeToParcel wrote.
      @Suppress("UNUSED_VARIABLE") val ignoreValue = parcel.readInt()
      return PinFirstTry
    }

    override fun newArray(size: Int) = arrayOfNulls<PinFirstTry>(size)
  }
}
