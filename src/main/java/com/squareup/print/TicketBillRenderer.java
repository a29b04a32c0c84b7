/*
 * Renders a bill by having each ticket section draw itself into one shared builder in fixed
 * top-to-bottom order: header, codes, items and discounts, subtotal and adjustments, total,
 * footer. A single render call then produces the bitmap.
 */
package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.payload.TicketBillPayload;

public class TicketBillRenderer {

  private final ThermalBitmapBuilder builder;

  public TicketBillRenderer(ThermalBitmapBuilder builder) {
    this.builder = builder;
  }

  public final Bitmap renderBitmap(TicketBillPayload ticket) {

    ticket.header.renderBitmap(builder);
    ticket.codes.renderBitmap(builder);
    ticket.itemsAndDiscounts.renderBitmap(builder);
    ticket.subtotalAndAdjustments.renderBitmap(builder);
    ticket.total.renderBitmap(builder);
    ticket.footer.renderBitmap(builder);

    return builder.render();
  }
}
