/*
 * Chart report with no content, held as a singleton that parcels as one non-zero marker int, so
 * unparceling returns this same instance instead of a copy.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable.Creator

object NoSalesChartReport : SalesChartReport() {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }
  @JvmField
  val CREATOR: Creator<NoSalesChartReport> = object : Creator<NoSalesChartReport> {
    override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) NoSalesChartReport else null
    override fun newArray(size: Int): Array<NoSalesChartReport?> = arrayOfNulls(size)
  }
}
