/*
 * Models the tax on a cart item as either no tax or a total amount tagged with how it is applied.
 * NoTaxes stores only a marker int, and TotalTax stores its type by enum name followed by the
 * serialized amount.
 */
package com.squareup.checkout.v2.data.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.common.Money

sealed class TaxesApplied : Parcelable {
  object NoTaxes : TaxesApplied() {
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NoTaxes> {
      override fun newArray(size: Int) = arrayOfNulls<NoTaxes>(size)

      // Only a nonzero marker restores the singleton, and a zero read yields null instead of
      // NoTaxes.
      override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) NoTaxes else null
    }
  }

  data class TotalTax(val type: TaxesAppliedType, val amount: Money) : TaxesApplied() {
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // The type is stored by name, so reading it back with valueOf throws
      // IllegalArgumentException if the constant has been renamed.
      parcel.writeString(type.name)
      parcel.writeSerializable(amount)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<TotalTax> {
        override fun newArray(size: Int) = arrayOfNulls<TotalTax>(size)

        override fun createFromParcel(parcel: Parcel) = TotalTax(
            type = TaxesAppliedType.valueOf(parcel.readString()!!),
            amount = parcel.readSerializable() as Money
        )
      }
    }
  }
}
