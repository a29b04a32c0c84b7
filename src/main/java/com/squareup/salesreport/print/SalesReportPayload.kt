/*
 * Holds the already formatted text of a printed sales summary, split into header, sales, payments,
 * discount, category and optional item sections. When a bitmap is requested, the payload passes
 * itself to SalesReportRenderer with the given ThermalBitmapBuilder, and analytics records it as a
 * paper sales summary print.
 */
package com.squareup.salesreport.print

import android.graphics.Bitmap
import com.squareup.analytics.RegisterActionName
import com.squareup.marketfont.MarketFont
import com.squareup.print.PrintablePayload
import com.squareup.print.ThermalBitmapBuilder

/**
 * itemsSection is nullable, so a payload can be built with no item section at all.
 */
data class SalesReportPayload(
    val headerSection: HeaderSection,
    val salesSection: SalesSummarySection,
    val paymentsSection: PaymentsSection,
    val discountSection: DiscountSection,
    val categorySection: CategorySection,
    val itemsSection: ItemSection?
) : PrintablePayload() {
  override fun getAnalyticsName(): RegisterActionName =
    RegisterActionName.PRINT_SALES_SUMMARY_PAPER

  override fun renderBitmap(
    thermalBitmapBuilder: ThermalBitmapBuilder,
    isReprint: Boolean
  ): Bitmap {
    // A new renderer wraps the passed builder on each call and renders from this whole payload.
    return SalesReportRenderer(thermalBitmapBuilder).renderBitmap(this)
  }

  data class HeaderSection(
    val headerText: String,
    val reportedOnDateText: String,
    val reportDateRangeText: String,
    val selectedEmployeeText: String,
    val selectedDeviceText: String
  )

  data class SalesSummarySection(
    val headerText: String,
    val sectionRows: List<SalesSectionRow>
  ) {
    /**
     * weight carries a MarketFont weight per row, so rows within one section can print in
     * different weights.
     */
    data class SalesSectionRow(
      val rowText: String,
      val value: String,
      val weight: MarketFont.Weight
    )
  }

  data class PaymentsSection(
    val headerText: String,
    val sectionRows: List<PaymentSectionRow>
  ) {
    data class PaymentSectionRow(
      val rowText: String,
      val value: String,
      val weight: MarketFont.Weight
    )
  }

  data class DiscountSection(
    val headerText: String,
    val sectionRows: List<DiscountSectionRow>
  ) {
    /**
     * Rows hold only preformatted strings, so the renderer does no number or money formatting.
     */
    data class DiscountSectionRow(
      val nameAndQuantity: String,
      val formattedMoney: String
    )
  }

  data class CategorySection(
    val headerText: String,
    val sectionRows: List<CategorySectionRow>
  ) {
    data class CategorySectionRow(
      val nameAndQuantity: String,
      val formattedMoney: String
    )
  }

  data class ItemSection(
    val headerText: String,
    val sectionRows: List<ItemSectionRow>
  ) {
    /**
     * variants reuses ItemSectionRow, so an item row can nest variant rows; null means the row has
     * no variant list.
     */
    data class ItemSectionRow(
      val nameAndQuantity: String,
      val formattedMoney: String,
      val variants: List<ItemSectionRow>?
    )
  }
}
