/*
 * Empty discounts report kept as one shared instance; writeToParcel stores only the marker 1, and
 * CREATOR maps any non-zero marker back to this object and zero to null.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable.Creator

object NoSalesDiscountsReport : SalesDiscountsReport() {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }
  @JvmField
  val CREATOR: Creator<NoSalesDiscountsReport> = object : Creator<NoSalesDiscountsReport> {
    override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) NoSalesDiscountsReport else null
    override fun newArray(size: Int): Array<NoSalesDiscountsReport?> = arrayOfNulls(size)
  }
}
