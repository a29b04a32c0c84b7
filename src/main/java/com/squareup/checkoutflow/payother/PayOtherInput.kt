/*
 * Carries the amount due, other-tender type and title into the pay-other workflow, and lets
 * Android parcel it. writeToParcel writes the three fields, and Creator, exposed through CREATOR,
 * reads them back.
 */
package com.squareup.checkoutflow.payother

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.bills.OtherTender.OtherTenderType
import com.squareup.protos.common.Money

data class PayOtherInput(
  val amount: Money,
  val type: OtherTenderType,
  val title: String
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // Creator reads the fields in this same order. The type is stored by enum name, so valueOf
    // throws if a name is not a known constant.
    parcel.writeSerializable(amount)
    parcel.writeString(type.name)
    parcel.writeString(title)
  }

  class Creator : Parcelable.Creator<PayOtherInput> {
    override fun createFromParcel(`in`: Parcel): PayOtherInput = PayOtherInput(
        amount = `in`.readSerializable() as Money,
        type = OtherTenderType.valueOf(`in`.readString()),
        title = `in`.readString()
    )

    override fun newArray(size: Int): Array<PayOtherInput?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PayOtherInput> = Creator()
  }
}
