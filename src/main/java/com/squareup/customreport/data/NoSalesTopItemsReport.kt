/*
 * Top items report with no sales; writing the marker 1 and reading back any non-zero int returns
 * this singleton, so an identity comparison against it still holds after parceling.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable.Creator

object NoSalesTopItemsReport : SalesTopItemsReport() {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }
  @JvmField
  val CREATOR: Creator<NoSalesTopItemsReport> = object : Creator<NoSalesTopItemsReport> {
    override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) NoSalesTopItemsReport else null
    override fun newArray(size: Int): Array<NoSalesTopItemsReport?> = arrayOfNulls(size)
  }
}
