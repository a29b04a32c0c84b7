/*
 * Empty sales report singleton; it parcels as a lone marker int, and its static CREATOR turns a
 * non-zero marker back into this same object.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable.Creator

object NoSalesReport : SalesReport() {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }
  @JvmField
  val CREATOR: Creator<NoSalesReport> = object : Creator<NoSalesReport> {
    override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) NoSalesReport else null
    override fun newArray(size: Int): Array<NoSalesReport?> = arrayOfNulls(size)
  }
}
