/*
 * Lays out a stub ticket into the shared builder and renders it. The output is a ticket-name
 * header and a divider, then the date, time, business name and optional employee name, and finally
 * a light divider. Those middle fields go in side-by-side columns when the date and business name
 * fit on one line, and otherwise on stacked full-width lines.
 */
package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.payload.StubPayload;

public class StubRenderer {

  private final ThermalBitmapBuilder builder;

  public StubRenderer(ThermalBitmapBuilder builder) {
    this.builder = builder;
  }

  public Bitmap renderBitmap(StubPayload payload) {
    builder.stubHeaderSingleLine(payload.ticketName);
    builder.largeSpace();
    builder.mediumDivider();
    builder.tinySpace();

    // Two-column form: row one is date | business and row two is time | employee, or the time
    // alone when there is no employee. Stacked form: "date, time", then business, then the
    // employee when present.
    if (builder.canFitIntoTwoColumnsOnSingleLine(payload.date, payload.businessName)) {
      builder.twoColumnsLeftExpandingText(payload.date, payload.businessName);
      builder.space(ThermalBitmapBuilder.SpaceSize.TINY);
      if (payload.employeeFirstName == null) {
        builder.fullWidthText(payload.time);
      } else {
        builder.twoColumnsLeftExpandingText(payload.time, payload.employeeFirstName);
      }
    } else {
      builder.fullWidthText(payload.date + ", " + payload.time);
      builder.space(ThermalBitmapBuilder.SpaceSize.TINY);
      builder.fullWidthText(payload.businessName);

      if (payload.employeeFirstName != null) {
        builder.space(ThermalBitmapBuilder.SpaceSize.TINY);
        builder.fullWidthText(payload.employeeFirstName);
      }
    }
    builder.tinySpace();
    builder.lightDivider();

    return builder.render();
  }
}
