/*
 * Models three discount states as a parcelable sealed type: no discount, discount applied and
 * unapplied discount. Each is a data-less singleton object that writes a single int 1. Its creator
 * returns that same singleton when the int read back is non-zero and null when it is zero. A
 * parcel round trip therefore yields the shared instance rather than a copy.
 */
package com.squareup.checkout.v2.data.cart.model

import android.os.Parcel
import android.os.Parcelable

sealed class DiscountData : Parcelable {
  object NoDiscount : DiscountData() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NoDiscount> = object : Parcelable.Creator<NoDiscount> {
      override fun createFromParcel(parcel: Parcel): NoDiscount? {
        // Returning the existing object keeps identity-based equality and when-branches on these
        // objects valid after unparceling.
        return if (parcel.readInt() != 0) NoDiscount else null
      }

      override fun newArray(size: Int): Array<NoDiscount?> {
        return arrayOfNulls(size)
      }
    }
  }

  object DiscountApplied : DiscountData() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DiscountApplied> = object : Parcelable.Creator<DiscountApplied> {
      override fun createFromParcel(parcel: Parcel): DiscountApplied? {
        // Zero yields null here, so callers of createFromParcel must handle a missing value.
        return if (parcel.readInt() != 0) DiscountApplied else null
      }

      override fun newArray(size: Int): Array<DiscountApplied?> {
        return arrayOfNulls(size)
      }
    }
  }

  object UnappliedDiscount : DiscountData() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UnappliedDiscount> = object :
        Parcelable.Creator<UnappliedDiscount> {
      override fun createFromParcel(parcel: Parcel): UnappliedDiscount? {
        return if (parcel.readInt() != 0) UnappliedDiscount else null
      }

      override fun newArray(size: Int): Array<UnappliedDiscount?> {
        return arrayOfNulls(size)
      }
    }
  }
}
