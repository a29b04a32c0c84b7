package com.squareup.cashmanagement;

import android.graphics.Bitmap;

import com.squareup.analytics.RegisterActionName;
import com.squareup.print.PrintablePayload;
import com.squareup.print.ThermalBitmapBuilder;

/**
 * A data class holding the contents of a cash report to be printed. It produces a rendered Bitmap.
 * <p>
 * The {@link HeaderSection} implies a layout including the report title and date range.
 * <p>
 * The {@link DrawerSummarySection} implies a layout including a summary section with normal text
 * labels and amounts first, followed by medium text labels and amounts.
 * <p>
 * The {@link PaidInOutSection} implies a layout including a variable number of paid in/out events.
 * Each event is rendered with its label and description lines next to its amount. This is followed
 * by a total paid in/out line.
 */
public class CashReportPayload extends PrintablePayload {

  public final HeaderSection headerSection;
  public final DrawerSummarySection summarySection;
  public final PaidInOutSection paidInOutSection;

  public CashReportPayload(HeaderSection headerSection, DrawerSummarySection summarySection,
      PaidInOutSection paidInOutSection) {
    this.headerSection = headerSection;
    this.summarySection = summarySection;
    this.paidInOutSection = paidInOutSection;
  }

  /**
   * usingPowerSource is not used; the layout is the same either way.
   */
  @Override public Bitmap renderBitmap(ThermalBitmapBuilder builder, boolean usingPowerSource) {
    return new CashReportRenderer(builder).renderBitmap(this);
  }

  @Override public RegisterActionName getAnalyticsName() {
    return RegisterActionName.PRINT_CASH_REPORT_PAPER;
  }

  /**
   * Report title and the already formatted date range, kept as display strings.
   */
  public static class HeaderSection {
    /** the start and end dates */
    public final String dateText;
    /** the main header */
    public final String headerText;

    public HeaderSection(String headerText, String dateText) {
      this.headerText = headerText;
      this.dateText = dateText;
    }
  }
}
