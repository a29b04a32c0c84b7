/*
 * Writes the payload into one ThermalBitmapBuilder in a fixed sequence (header, summary, then paid
 * in/out) and finally renders it. The builder accumulates content, so the order of calls here is
 * the top-to-bottom order on paper. All spacing and dividers come from the builder's size presets.
 */
package com.squareup.cashmanagement;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.payload.LabelAmountPair;
import com.squareup.print.util.PrintRendererUtils;

/**
 * Converts a {@link CashReportPayload} to bitmap: a header with the report title and date range,
 * the drawer summary section and, when there are any events, the paid in/out section.
 */
public class CashReportRenderer {

  private final ThermalBitmapBuilder builder;

  public CashReportRenderer(ThermalBitmapBuilder builder) {
    this.builder = builder;
  }

  public Bitmap renderBitmap(CashReportPayload payload) {
    renderReportHeader(builder, payload.headerSection);
    renderSummarySection(builder, payload.summarySection);
    renderPaidInOutSection(builder, payload.paidInOutSection);
    return builder.render();
  }

  private void renderReportHeader(ThermalBitmapBuilder builder,
      CashReportPayload.HeaderSection headerSection) {
    builder.fullWidthHeadlineText(headerSection.headerText);
    builder.mediumSpace();
    builder.fullWidthText(headerSection.dateText);
    builder.mediumSpace();
  }

  private void renderSummarySection(ThermalBitmapBuilder builder,
      DrawerSummarySection summarySection) {
    renderSectionHeader(builder, summarySection.headerText);
    // Normal-size rows come first and medium-size rows after, each preceded by a medium space. A
    // large space closes the section.
    for (LabelAmountPair normalSummaryRow : summarySection.normalSummaryRows) {
      builder.mediumSpace();
      builder.twoColumnsLeftExpandingText(normalSummaryRow.label, normalSummaryRow.amount);
    }
    for (LabelAmountPair mediumSummaryRow : summarySection.mediumSummaryRows) {
      builder.mediumSpace();
      builder.twoColumnsLeftExpandingTextMedium(mediumSummaryRow.label, mediumSummaryRow.amount);
    }
    builder.largeSpace();
  }

  /**
   * The section title is framed by a divider above and below, with small spaces in between.
   */
  private void renderSectionHeader(ThermalBitmapBuilder builder, String sectionHeaderText) {
    builder.mediumDivider();
    builder.smallSpace();
    builder.fullWidthMediumText(sectionHeaderText);
    builder.smallSpace();
    builder.mediumDivider();
  }

  private void renderPaidInOutSection(ThermalBitmapBuilder builder, PaidInOutSection paidInOutSection) {
    // When there are no events, nothing is printed, not even the header or total. This is the case
    // whenever the factory withheld the events for lack of permission.
    if (paidInOutSection.paidInOutEvents.size() > 0) {
      renderSectionHeader(builder, paidInOutSection.headerText);
      for (PaidInOutSection.PaidInOutEvent paidInOutEvent : paidInOutSection.paidInOutEvents) {
        builder.mediumSpace();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // appendAsLinesIfNotBlank merges the label and description into one multi-line block that
        // is printed beside the amount.
        PrintRendererUtils.appendAsLinesIfNotBlank(spannableStringBuilder, paidInOutEvent.label,
            paidInOutEvent.description);
        builder.multilineTextAndAmount(spannableStringBuilder, paidInOutEvent.amount);
      }
      builder.mediumSpace();
      builder.twoColumnsLeftExpandingTextMedium(paidInOutSection.totalPaidInOut.label,
          paidInOutSection.totalPaidInOut.amount);
    }
  }
}
