/*
 * Carries the header texts and sections of a timecards shift summary and renders them to a thermal
 * bitmap through TimecardsSummaryRenderer; besides its final section references, it overrides only
 * bitmap rendering and the analytics name.
 */
package com.squareup.print.payload;

import android.graphics.Bitmap;

import com.squareup.analytics.RegisterActionName;
import com.squareup.print.PrintablePayload;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.TimecardsSummaryRenderer;
import com.squareup.print.sections.EmployeeSummarySection;
import com.squareup.print.sections.PrintedAtSection;
import com.squareup.print.sections.ShiftSection;

import java.util.List;

/**
 * Renders a timecards summary to be printed.
 */
public class TimecardsSummaryPayload extends PrintablePayload {
  public final String reportHeaderText;
  public final EmployeeSummarySection employeeSummarySection;
  public final String shiftHeaderText;
  public final List<ShiftSection> shiftSections;
  public final PrintedAtSection printedAtSection;

  public TimecardsSummaryPayload(String reportHeaderText,
      EmployeeSummarySection employeeSummarySection, String shiftHeaderText,
      List<ShiftSection> shiftSections, PrintedAtSection printedAtSection) {
    this.reportHeaderText = reportHeaderText;
    this.employeeSummarySection = employeeSummarySection;
    this.shiftHeaderText = shiftHeaderText;
    this.shiftSections = shiftSections;
    this.printedAtSection = printedAtSection;
  }

  @Override
  public Bitmap renderBitmap(ThermalBitmapBuilder bitmapBuilder, boolean isReprint) {
    // The reprint flag is ignored, so every print of this summary renders the same way.
    return new TimecardsSummaryRenderer(bitmapBuilder).renderBitmap(this);
  }

  @Override
  public RegisterActionName getAnalyticsName() {
    return RegisterActionName.PRINT_TIMECARDS_SUMMARY;
  }
}
