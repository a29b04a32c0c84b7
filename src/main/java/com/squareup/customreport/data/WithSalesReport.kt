/*
 * Bundles a report date with six sub-reports and flattens them into one Parcel. The summary is
 * written inline through its own writeToParcel and rebuilt directly with its CREATOR. The other
 * five go through writeParcelable, which also records each object's class, so readParcelable can
 * pick the matching creator even though the fields are typed as base report classes. Reads follow
 * the write order exactly.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

data class WithSalesReport(
  val reportDate: ZonedDateTime,
  val salesSummaryReport: WithSalesSummaryReport,
  val salesChartReport: SalesChartReport,
  val discountsReport: SalesDiscountsReport,
  val topCategoriesReport: SalesTopCategoriesReport,
  val topItemsReport: SalesTopItemsReport,
  val paymentMethodsReport: SalesPaymentMethodsReport
) : SalesReport() {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(reportDate)
    // No class name is written here, so the reader must already know the concrete type, which it
    // does because the field is declared as WithSalesSummaryReport.
    salesSummaryReport.writeToParcel(dest, 0)
    // The declared types from here on are base classes, so the class name stored by
    // writeParcelable is what lets the reader rebuild the right subclass.
    dest.writeParcelable(salesChartReport, flags)
    dest.writeParcelable(discountsReport, flags)
    dest.writeParcelable(topCategoriesReport, flags)
    dest.writeParcelable(topItemsReport, flags)
    dest.writeParcelable(paymentMethodsReport, flags)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<WithSalesReport> {
      override fun createFromParcel(source: Parcel): WithSalesReport {
        // Each readParcelable resolves the stored class names through this class's loader, and the
        // named arguments run top to bottom to match the write order.
        return WithSalesReport(
            reportDate = source.readSerializable() as ZonedDateTime,
            salesSummaryReport = WithSalesSummaryReport.CREATOR.createFromParcel(source),
            salesChartReport = source.readParcelable(WithSalesReport::class.java.classLoader),
            discountsReport = source.readParcelable(WithSalesReport::class.java.classLoader),
            topCategoriesReport = source.readParcelable(WithSalesReport::class.java.classLoader),
            topItemsReport = source.readParcelable(WithSalesReport::class.java.classLoader),
            paymentMethodsReport = source.readParcelable(WithSalesReport::class.java.classLoader)
        )
      }

      override fun newArray(size: Int): Array<out WithSalesReport?> {
        return arrayOfNulls<WithSalesReport>(size)
      }
    }
  }
}
