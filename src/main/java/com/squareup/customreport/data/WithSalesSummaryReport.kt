/*
 * Holds a main sales summary plus an optional comparison summary and writes both into a Parcel.
 * The main summary always goes first. The comparison follows only behind a presence flag, and
 * createFromParcel reads that flag to decide whether a second summary record exists.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable

data class WithSalesSummaryReport(
  val salesSummary: SalesSummary,
  val comparisonSalesSummary: SalesSummary?
) : SalesSummaryReport() {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // This is written through the summary's own writeToParcel with no class name, matching the
    // direct SalesSummary.CREATOR read.
    salesSummary.writeToParcel(dest, 0)
    // A leading 1/0 marks whether the optional comparison summary follows.
    if (comparisonSalesSummary != null) {
      dest.writeInt(1)
      comparisonSalesSummary.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<WithSalesSummaryReport> {
      override fun createFromParcel(source: Parcel): WithSalesSummaryReport {
        return WithSalesSummaryReport(
            salesSummary = SalesSummary.CREATOR.createFromParcel(source),
            comparisonSalesSummary = if (source.readInt() != 0) {
              SalesSummary.CREATOR.createFromParcel(source)
            } else {
              null
            }
        )
      }

      override fun newArray(size: Int): Array<out WithSalesSummaryReport?> {
        return arrayOfNulls<WithSalesSummaryReport>(size)
      }
    }
  }
}
