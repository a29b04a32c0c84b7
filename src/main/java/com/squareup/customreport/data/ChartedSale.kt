/*
 * Pairs a LocalDateTime with a SalesSummaryReport and makes the pair Parcelable: writeToParcel
 * writes the date-time as a Serializable and then the report, and CREATOR reads them back in that
 * same order.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class ChartedSale(
  val dateTime: LocalDateTime,
  val salesSummaryReport: SalesSummaryReport
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeSerializable(dateTime)
    dest.writeParcelable(salesSummaryReport, flags)
  }

  companion object {
    @JvmField final val CREATOR = object : Parcelable.Creator<ChartedSale> {
      // The non-null assertion throws if the parcel holds a null report.
      override fun createFromParcel(source: Parcel) = ChartedSale(
          source.readSerializable() as LocalDateTime,
          source.readParcelable<SalesSummaryReport>(ChartedSale::class.java.classLoader)!!)

      override fun newArray(size: Int) = arrayOfNulls<ChartedSale>(size)
    }
  }
}
