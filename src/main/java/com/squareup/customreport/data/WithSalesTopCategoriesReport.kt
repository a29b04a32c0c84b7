/*
 * Parcels a list of top-category sales items as a count followed by each item's own parcel record,
 * and rebuilds the list by reading that many items back.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

data class WithSalesTopCategoriesReport(
  val topCategories: List<SalesItem>
) : SalesTopCategoriesReport() {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(topCategories.size)
    // Items are written without class names, so the reader builds each one with SalesItem's
    // creator; three items produce the value 3 followed by three item records.
    topCategories.forEach { it.writeToParcel(dest, 0) }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<WithSalesTopCategoriesReport> {
      override fun createFromParcel(source: Parcel): WithSalesTopCategoriesReport {
        // The size must be read before any item, mirroring the count written first.
        val topCategoriesSize = source.readInt()
        return WithSalesTopCategoriesReport(
            topCategories = ArrayList<SalesItem>(topCategoriesSize).apply {
              for (@Suppress("UNUSED_ANONYMOUS_PARAMETER") it in 0 until topCategoriesSize) {
                // parcelableCreator finds SalesItem's CREATOR, and each call consumes exactly one
                // item record, leaving the Parcel positioned just past the list.
                add(parcelableCreator<SalesItem>().createFromParcel(source))
              }
            }
        )
      }

      override fun newArray(size: Int): Array<out WithSalesTopCategoriesReport?> {
        return arrayOfNulls<WithSalesTopCategoriesReport>(size)
      }
    }
  }
}
