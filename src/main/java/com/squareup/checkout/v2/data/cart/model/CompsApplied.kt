/*
 * Represents the cart-wide comp state as a parcelable sealed type: either no comps, or a total
 * comped Money amount. CartData writes it with writeParcelable and reads it back by its subclass.
 */
package com.squareup.checkout.v2.data.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.common.Money

sealed class CompsApplied : Parcelable {
  object NoComps : CompsApplied() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Read back by the creator: a non-zero value yields NoComps and zero yields null.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NoComps> = object : Parcelable.Creator<NoComps> {
      override fun createFromParcel(parcel: Parcel): NoComps? {
        return if (parcel.readInt() != 0) NoComps else null
      }

      override fun newArray(size: Int): Array<NoComps?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class TotalComps(val amount: Money) : CompsApplied() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Money is stored by Java serialization and cast back on read. Data holding any other type
      // fails there with ClassCastException.
      parcel.writeSerializable(amount)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<TotalComps> = object : Parcelable.Creator<TotalComps> {
        override fun createFromParcel(parcel: Parcel): TotalComps {
          return TotalComps(parcel.readSerializable() as Money)
        }

        override fun newArray(size: Int): Array<TotalComps?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
