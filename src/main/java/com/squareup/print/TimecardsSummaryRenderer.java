/*
 * Draws a timecards summary payload into a bitmap with one ThermalBitmapBuilder. The header comes
 * first (report title divider, employee summary, shift heading), then each shift section in list
 * order, then a footer ending with the printed-at section. render() returns the finished Bitmap.
 */
package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.payload.TimecardsSummaryPayload;
import com.squareup.print.sections.ShiftSection;

public class TimecardsSummaryRenderer {
  private final ThermalBitmapBuilder builder;

  public TimecardsSummaryRenderer(ThermalBitmapBuilder builder) {
    this.builder = builder;
  }

  /**
   * The builder appends in call order, so header, shifts and footer must be drawn in this
   * sequence.
   */
  public final Bitmap renderBitmap(TimecardsSummaryPayload payload) {
    renderHeader(payload);
    renderShiftSections(payload);
    renderFooter(payload);

    return builder.render();
  }

  private void renderHeader(TimecardsSummaryPayload payload) {
    builder.dividerWithMinText(payload.reportHeaderText);
    builder.mediumSpace();
    payload.employeeSummarySection.renderBitmap(builder);
    builder.smallSpace();
    builder.headlineBlock(payload.shiftHeaderText);
    builder.smallSpace();
  }

  private void renderShiftSections(TimecardsSummaryPayload payload) {
    for (ShiftSection section : payload.shiftSections) {
      section.renderBitmap(builder);
    }
  }

  private void renderFooter(TimecardsSummaryPayload payload) {
    // A large and a medium space are stacked before the thin divider to separate the footer from
    // the last shift.
    builder.largeSpace();
    builder.mediumSpace();
    builder.thinDivider();
    builder.largeSpace();
    payload.printedAtSection.renderBitmap(builder);
  }
}
