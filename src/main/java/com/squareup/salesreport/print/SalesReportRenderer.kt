/*
 * Turns a SalesReportPayload into a single thermal-printer bitmap by appending each report
 * section, in a fixed order, to the renderer's ThermalBitmapBuilder and rendering it once at the
 * end. The header is always drawn. Every other section is skipped when it has no rows, and the
 * items section is also skipped when the payload has none. Each drawn non-header section begins
 * with a divider-boxed title block, followed by one two-column row per entry.
 */
package com.squareup.salesreport.print

import android.graphics.Bitmap
import com.squareup.marketfont.MarketFont
import com.squareup.print.ThermalBitmapBuilder

class SalesReportRenderer(private val builder: ThermalBitmapBuilder) {
  fun renderBitmap(
    payload: SalesReportPayload
  ): Bitmap {
    // apply hands back the builder itself, so render() runs only after all sections are appended;
    // the order of these calls is the order on paper.
    val reportedResults = builder.apply {
      renderReportHeader(builder = this, section = payload.headerSection)
      renderSalesSummaryRows(builder = this, section = payload.salesSection)
      renderPaymentRows(builder = this, section = payload.paymentsSection)
      renderDiscounts(builder = this, section = payload.discountSection)
      renderCategorySales(builder = this, section = payload.categorySection)
      // The items section is nullable, so it is rendered only when the payload carries one.
      payload.itemsSection?.let {
        renderItems(builder = this, section = it)
      }
    }.render()

    return reportedResults
  }

  private fun renderReportHeader(
    builder: ThermalBitmapBuilder,
    section: SalesReportPayload.HeaderSection
  ) {
    with(builder) {
      fullWidthHeadlineText(section.headerText)
      smallSpace()
      fullWidthText(section.reportDateRangeText)
      // Optional header lines are left out when blank (empty or whitespace only), so no empty line
      // is printed for them.
      if (section.reportedOnDateText.isNotBlank()) {
        fullWidthText(section.reportedOnDateText)
      }
      if (section.selectedEmployeeText.isNotBlank()) {
        fullWidthText(section.selectedEmployeeText)
      }
      if (section.selectedDeviceText.isNotBlank()) {
        fullWidthText(section.selectedDeviceText)
      }
      mediumSpace()
    }
  }

  /**
   * Shared title block: small space, a medium divider, tiny space, the title in medium text, tiny
   * space, then a closing divider.
   */
  private fun textWithDividers(
    builder: ThermalBitmapBuilder,
    text: String
  ) {
    with(builder) {
      smallSpace()
      mediumDivider()
      tinySpace()
      fullWidthMediumText(text)
      tinySpace()
      mediumDivider()
    }
  }

  private fun renderSalesSummaryRows(
    builder: ThermalBitmapBuilder,
    section: SalesReportPayload.SalesSummarySection
  ) {
    // An empty section prints nothing at all, not even its title.
    if (section.sectionRows.isEmpty()) return
    with(builder) {
      textWithDividers(builder = this, text = section.headerText)
      // Rows destructure by position into label, value and font weight.
      section.sectionRows.forEach { (label, value, weight) ->
        tinySpace()
        // Rows with MEDIUM weight use the medium-text column variant; any other weight falls back
        // to regular text.
        if (weight == MarketFont.Weight.MEDIUM) {
          twoColumnsLeftExpandingTextMedium(
              label,
              value
          )
        } else {
          twoColumnsLeftExpandingText(
              label,
              value
          )
        }
      }
    }
  }

  private fun renderPaymentRows(
    builder: ThermalBitmapBuilder,
    section: SalesReportPayload.PaymentsSection
  ) {
    // Same layout rules as the sales summary: skip when empty, title block, then weighted rows.
    if (section.sectionRows.isEmpty()) return
    with(builder) {
      textWithDividers(builder = this, text = section.headerText)
      section.sectionRows.forEach { (label, value, weight) ->
        tinySpace()
        if (weight == MarketFont.Weight.MEDIUM) {
          twoColumnsLeftExpandingTextMedium(
              label,
              value
          )
        } else {
          twoColumnsLeftExpandingText(
              label,
              value
          )
        }
      }
    }
  }

  private fun renderDiscounts(
    builder: ThermalBitmapBuilder,
    section: SalesReportPayload.DiscountSection
  ) {
    if (section.sectionRows.isEmpty()) return
    with(builder) {
      textWithDividers(builder = this, text = section.headerText)
      // Only the first two row components are used here, so every discount row prints in regular
      // weight.
      section.sectionRows.forEach { (label, value) ->
        tinySpace()
        twoColumnsLeftExpandingText(
            label,
            value
        )
      }
    }
  }

  private fun renderCategorySales(
    builder: ThermalBitmapBuilder,
    section: SalesReportPayload.CategorySection
  ) {
    if (section.sectionRows.isEmpty()) return
    with(builder) {
      // Category Sales Section Header
      textWithDividers(builder = this, text = section.headerText)
      section.sectionRows.forEach { (label, value) ->
        tinySpace()
        twoColumnsLeftExpandingText(
            label,
            value
        )
      }
    }
  }

  private fun renderItems(
    builder: ThermalBitmapBuilder,
    section: SalesReportPayload.ItemSection
  ) {
    if (section.sectionRows.isEmpty()) return
    with(builder) {
      // Items Sales Section Header
      textWithDividers(builder = this, text = section.headerText)
      // Each item row's third component is its nullable list of variations.
      section.sectionRows.forEach { (label, value, variations) ->
        tinySpace()
        twoColumnsLeftExpandingText(
            label,
            value
        )
        // Variations print right after their parent item, each label indented by two spaces to
        // show it belongs under that item.
        variations?.forEach { (variationLabel, variationValue) ->
          tinySpace()
          twoColumnsLeftExpandingText(
              "  $variationLabel",
              variationValue
          )
        }
      }
    }
  }
}
