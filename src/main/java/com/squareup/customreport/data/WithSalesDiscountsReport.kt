/*
 * Wraps a list of SalesDiscount entries as a discounts report. It is parceled as a size followed
 * by each discount in order, and CREATOR reads the size and rebuilds that many entries.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/** Report that has discounts associated. */
data class WithSalesDiscountsReport(val discounts: List<SalesDiscount>) : SalesDiscountsReport() {
  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(discounts.size)
    discounts.forEach { it.writeToParcel(dest, 0) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WithSalesDiscountsReport> =
      object : Parcelable.Creator<WithSalesDiscountsReport> {
        // List(size) calls the creator once per index in order, so reads follow the write order;
        // parcelableCreator looks up SalesDiscount's CREATOR.
        override fun createFromParcel(source: Parcel) =
          WithSalesDiscountsReport(
              List(source.readInt()) { parcelableCreator<SalesDiscount>().createFromParcel(source) }
          )

        override fun newArray(size: Int) = arrayOfNulls<WithSalesDiscountsReport>(size)
      }
  }
}
