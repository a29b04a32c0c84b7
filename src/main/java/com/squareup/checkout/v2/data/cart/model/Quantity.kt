/*
 * Represents a cart line quantity as either a whole count or a fractional amount measured in a
 * unit, with its unit price and precision. Either form can be written into an Android Parcel and
 * rebuilt from it. Each subtype writes its fields in a fixed order, and its CREATOR reads them
 * back in that same order. Adding or reordering a field therefore means changing both sides
 * together.
 */
package com.squareup.checkout.v2.data.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.common.Money
import java.math.BigDecimal

sealed class Quantity : Parcelable {
  data class IntegerQuantity(val quantity: Int) : Quantity() {
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<IntegerQuantity> {
        override fun newArray(size: Int) = arrayOfNulls<IntegerQuantity>(size)

        override fun createFromParcel(parcel: Parcel) = IntegerQuantity(
            quantity = parcel.readInt()
        )
      }
    }
  }

  data class FractionalQuantity(
    val quantity: BigDecimal,
    val unitAbbreviation: String,
    val unitPrice: Money,
    val quantityPrecision: Int
  ) : Quantity() {
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // BigDecimal and Money both go through Java serialization, and the reader casts them back,
      // so reading a parcel in which those slots hold other types throws a ClassCastException.
      parcel.writeSerializable(quantity)
      parcel.writeString(unitAbbreviation)
      parcel.writeSerializable(unitPrice)
      parcel.writeInt(quantityPrecision)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<FractionalQuantity> {
        override fun newArray(size: Int) = arrayOfNulls<FractionalQuantity>(size)

        override fun createFromParcel(parcel: Parcel) = FractionalQuantity(
            quantity = parcel.readSerializable() as BigDecimal,
            unitAbbreviation = parcel.readString()!!,
            unitPrice = parcel.readSerializable() as Money,
            quantityPrecision = parcel.readInt()
        )
      }
    }
  }
}
