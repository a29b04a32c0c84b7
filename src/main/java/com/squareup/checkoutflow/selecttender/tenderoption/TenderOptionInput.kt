/*
 * Gives a tender option the amount, whether the payment is a split tender and the cart, packing
 * them into a Parcel field by field.
 */
package com.squareup.checkoutflow.selecttender.tenderoption

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.Money

data class TenderOptionInput(
  val amount: Money,
  val isSplitTender: Boolean,
  val cart: Cart
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeSerializable(amount)
    // The flag is stored as an int, 1 or 0, and on reading any nonzero value counts as true.
    parcel.writeInt(if (isSplitTender) 1 else 0)
    parcel.writeSerializable(cart)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TenderOptionInput> {
      override fun createFromParcel(parcel: Parcel): TenderOptionInput {
        // The named arguments are evaluated in the order they are written, so the reads match the
        // write order: amount, flag, cart. Reordering them would cast the wrong value.
        return TenderOptionInput(
            amount = parcel.readSerializable() as Money,
            isSplitTender = parcel.readInt() != 0,
            cart = parcel.readSerializable() as Cart
        )
      }

      override fun newArray(size: Int): Array<TenderOptionInput?> {
        return arrayOfNulls(size)
      }
    }
  }
}
