/*
 * Holds a list of top-selling items and parcels it as an item count followed by each item in list
 * order. The CREATOR reads that count back and then rebuilds exactly that many items, so the
 * reading order must mirror writeToParcel.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class WithSalesTopItemsReport(val topItems: List<SalesItem>) : SalesTopItemsReport() {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WithSalesTopItemsReport> =
        object : Parcelable.Creator<WithSalesTopItemsReport> {
          override fun createFromParcel(parcel: Parcel): WithSalesTopItemsReport {
            val topItemSize = parcel.readInt()
            val topItems = mutableListOf<SalesItem>()
            for (i in 0 until topItemSize) {
              topItems.add(parcelableCreator<SalesItem>().createFromParcel(parcel))
            }
            return WithSalesTopItemsReport(topItems)
          }

          override fun newArray(size: Int) = arrayOfNulls<WithSalesTopItemsReport?>(size)
        }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // The count goes first because createFromParcel reads it to know how many items follow. An
    // empty list writes 0 and reads back as an empty list.
    parcel.writeInt(topItems.size)
    topItems.forEach {
      it.writeToParcel(parcel, 0)
    }
  }
}
