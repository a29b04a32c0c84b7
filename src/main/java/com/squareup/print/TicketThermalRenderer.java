/*
 * Draws a ticket payload as a bitmap for a thermal printer through a ThermalBitmapBuilder held for
 * the renderer's lifetime. renderBitmap calls its steps in a fixed order: header, optional
 * fulfillment section, items, note and device name, receipt numbers and printer station, then
 * reprint. Each step appends drawing instructions to the builder, so the call order is the
 * vertical order on paper. The final render() call turns everything appended into the returned
 * Bitmap.
 */
package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.payload.TicketPayload;
import com.squareup.print.sections.TicketItemBlockSection;
import com.squareup.util.Strings;

import java.util.List;

public class TicketThermalRenderer {
  private final ThermalBitmapBuilder builder;

  public TicketThermalRenderer(ThermalBitmapBuilder builder) {
    this.builder = builder;
  }

  public Bitmap renderBitmap(TicketPayload payload, boolean reprint) {
    renderHeader(builder, payload);
    if (payload.fulfillmentSection != null) {
      payload.fulfillmentSection.renderBitmap(builder);
    }
    // With no items, a medium space and a light divider stand in for the item list.
    if (payload.items.isEmpty()) {
      builder.mediumSpace();
      builder.lightDivider();
    } else {
      builder.mediumSpace();
      renderItems(builder, payload.items);
    }
    renderNoteAndDeviceName(builder, payload);
    renderReceiptNumbersAndPrinterStationName(builder, payload);
    renderReprint(builder, payload, reprint);
    return builder.render();
  }

  void renderHeader(ThermalBitmapBuilder builder, TicketPayload payload) {
    // The builder chooses the top padding from whether the ticket is compact.
    builder.ticketTopPadding(payload.isCompactTicket());

    if (payload.isVoidTicket()) {
      builder.voidBlock(payload.voidLabel);
      builder.mediumSpace();
    }

    // Numeric names get a "#" prefix, so "7" is printed as "#7".
    String name = Strings.isNumeric(payload.ticketName) ? "#" + payload.ticketName : payload.ticketName;
    builder.ticketHeaderSingleLine(name);
    builder.mediumSpace();

    builder.mediumDivider();
    builder.mediumSpace();

    // A blank employee name (not only a null one) puts date and time on one row. Otherwise the
    // date shares the row with the employee name, and the time moves to its own line after a tiny
    // space.
    if (Strings.isBlank(payload.employeeFirstName)) {
      builder.twoColumnsLeftExpandingText(payload.date, payload.time);
    } else {
      builder.twoColumnsLeftExpandingText(payload.date, payload.employeeFirstName);
      builder.space(ThermalBitmapBuilder.SpaceSize.TINY);
      builder.fullWidthText(payload.time);
    }

    if (payload.covers != null) {
      builder.space(ThermalBitmapBuilder.SpaceSize.TINY);
      builder.singleColumn(payload.covers);
    }
  }

  /**
   * Every item block, including the last, is followed by a large space.
   */
  private void renderItems(ThermalBitmapBuilder builder, List<TicketItemBlockSection> items) {
    for (TicketItemBlockSection item : items) {
      item.renderBitmap(builder);
      builder.largeSpace();
    }
  }

  /**
   * A light divider opens this block when either value is present. When both are present, a second
   * divider separates the note from the device name.
   */
  private void renderNoteAndDeviceName(ThermalBitmapBuilder builder, TicketPayload payload) {
    boolean hasNote = !Strings.isBlank(payload.note);
    boolean hasDeviceName = !Strings.isBlank(payload.deviceName);

    if (hasNote || hasDeviceName) {
      builder.lightDivider();
      builder.mediumSpace();
    }

    if (hasNote) {
      builder.fullWidthText(payload.note);
    }
    if (hasDeviceName) {
      if (hasNote) {
        builder.mediumSpace();
        builder.lightDivider();
        builder.mediumSpace();
      }
      // An empty left column is passed so the device name occupies the right-hand column.
      builder.twoColumnsOrCollapse("", payload.deviceName);
    }
  }

  private void renderReceiptNumbersAndPrinterStationName(ThermalBitmapBuilder builder,
      TicketPayload payload) {
    String receiptNumbers = payload.receiptNumbers;
    String printerStation = payload.printerStation;
    boolean hasReceiptNumbers = !Strings.isBlank(receiptNumbers);
    boolean hasPrinterStation = !Strings.isBlank(printerStation);

    // Returning early when both values are blank avoids drawing a divider with nothing under it.
    if (!hasReceiptNumbers && !hasPrinterStation) {
      return;
    }

    builder.mediumSpace();
    builder.lightDivider();
    builder.mediumSpace();

    // Blank values become "", so only one column may carry text; for example, a printer station
    // alone leaves the left column empty.
    builder.twoColumnsOrCollapseMediumText(hasReceiptNumbers ? receiptNumbers : "",
        hasPrinterStation ? printerStation : "");
  }

  /**
   * When reprint is false, nothing is drawn.
   */
  void renderReprint(ThermalBitmapBuilder builder, TicketPayload payload, boolean reprint) {
    if (reprint) {
      builder.mediumSpace();
      builder.lightDivider();
      builder.mediumSpace();
      builder.reprintBlock(payload.reprintLabel);
    }
  }
}
