/*
 * Summary report with no sales, stored as one shared object; only the int 1 is written, so
 * unparceling restores this instance rather than building a new one.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable.Creator

object NoSalesSummaryReport : SalesSummaryReport() {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }
  @JvmField
  val CREATOR: Creator<NoSalesSummaryReport> = object : Creator<NoSalesSummaryReport> {
    override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) NoSalesSummaryReport else null
    override fun newArray(size: Int): Array<NoSalesSummaryReport?> = arrayOfNulls(size)
  }
}
