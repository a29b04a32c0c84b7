/*
 * Tip entry state that can be saved to and restored from an Android Parcel, either the single
 * quick-tip object or a custom tip holding the entered text. Each subclass writes its own parcel
 * form and has its own CREATOR, so a parcel must be read back with the CREATOR of the subclass
 * that wrote it.
 */
package com.squareup.checkoutflow.core.tip

import android.os.Parcel
import android.os.Parcelable

sealed class TipState : Parcelable {

  object QuickTip : TipState() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<QuickTip> {
      // Reads back the marker that writeToParcel wrote. Any nonzero value gives the singleton and
      // zero gives null.
      override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) QuickTip else null
      override fun newArray(size: Int) = arrayOfNulls<QuickTip>(size)
    }
  }

  data class CustomTip(val tipInput: String) : TipState() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(tipInput)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CustomTip> {
        override fun createFromParcel(parcel: Parcel) = CustomTip(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<CustomTip>(size)
      }
    }
  }
}
