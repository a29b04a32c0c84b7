/*
 * Top categories report for the no-sales case, a singleton parceled as one marker int; @JvmField
 * puts CREATOR where Android's Parcelable lookup expects a static field.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable.Creator

object NoSalesTopCategoriesReport : SalesTopCategoriesReport() {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }
  @JvmField
  val CREATOR: Creator<NoSalesTopCategoriesReport> = object : Creator<NoSalesTopCategoriesReport> {
    override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) NoSalesTopCategoriesReport else null
    override fun newArray(size: Int): Array<NoSalesTopCategoriesReport?> = arrayOfNulls(size)
  }
}
