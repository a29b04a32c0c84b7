/*
 * Carries a charted report type with its chart points and an optional comparison series. The
 * Parcel layout is the type, then a count followed by each ChartedSale, then a 0/1 flag and, when
 * the flag is 1, a second count and list. CREATOR reads this same layout in the same order.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.customreport.data.SalesReportType.Charted

data class WithSalesChartReport(
  val type: Charted,
  val chartedSales: List<ChartedSale>,
  val comparisonChartedSales: List<ChartedSale>?
) : SalesChartReport() {
  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeParcelable(type, flags)
    dest.writeInt(chartedSales.size)
    chartedSales.forEach { it.writeToParcel(dest, 0) }
    // The 1/0 marker lets the reader tell a null comparison list apart from an empty one.
    if (comparisonChartedSales != null) {
      dest.writeInt(1)
      dest.writeInt(comparisonChartedSales.size)
      comparisonChartedSales.forEach { it.writeToParcel(dest, 0) }
    } else dest.writeInt(0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WithSalesChartReport> =
      object : Parcelable.Creator<WithSalesChartReport> {
        override fun createFromParcel(source: Parcel): WithSalesChartReport {
          // The non-null assertion throws if the Parcel held null for the type.
          val type = source.readParcelable<Charted>(WithSalesChartReport::class.java.classLoader)!!
          val chartedSales =
            List(source.readInt()) { ChartedSale.CREATOR.createFromParcel(source) }
          val comparisonChartedSales =
            if (source.readInt() != 0) {
              List(source.readInt()) { ChartedSale.CREATOR.createFromParcel(source) }
            } else null

          return WithSalesChartReport(
              type,
              chartedSales,
              comparisonChartedSales
          )
        }

        override fun newArray(size: Int) = arrayOfNulls<WithSalesChartReport>(size)
      }
  }
}
