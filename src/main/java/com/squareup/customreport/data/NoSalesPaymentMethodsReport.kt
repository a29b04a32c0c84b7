/*
 * Payment methods report with no data, held as a singleton whose parcel form is just the int 1;
 * reading it back yields this object, or null if the int read is 0.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable.Creator

object NoSalesPaymentMethodsReport : SalesPaymentMethodsReport() {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }
  @JvmField
  val CREATOR: Creator<NoSalesPaymentMethodsReport> = object : Creator<NoSalesPaymentMethodsReport> {
    override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) NoSalesPaymentMethodsReport else null
    override fun newArray(size: Int): Array<NoSalesPaymentMethodsReport?> = arrayOfNulls(size)
  }
}
