/*
 * Input for buyer linking, holding the tender amount due. It implements Parcelable by hand,
 * writing the amount into a Parcel as one Serializable value.
 */
package com.squareup.externalpayments.paywithsquarecash.buyerlink

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.common.Money

data class CashAppBuyerLinkProps(
  val tenderAmountDue: Money
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeSerializable(tenderAmountDue)
  }

  class Creator() : Parcelable.Creator<CashAppBuyerLinkProps> {
    override fun createFromParcel(parcel: Parcel) =
        CashAppBuyerLinkProps(parcel.readSerializable() as Money)
    override fun newArray(size: Int) = arrayOfNulls<CashAppBuyerLinkProps?>(size)
  }

  companion object {
    @JvmField val CREATOR = Creator()
  }
}
