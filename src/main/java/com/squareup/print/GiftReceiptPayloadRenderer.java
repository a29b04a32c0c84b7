/*
 * Renders a gift receipt from only the header, codes, a divider, the footer and an optional
 * barcode, leaving out the item, price and tender sections that the default receipt prints.
 */
package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.payload.ReceiptPayload;

public class GiftReceiptPayloadRenderer implements ReceiptPayloadRenderer {

  @Override public Bitmap renderBitmap(ReceiptPayload payload, ThermalBitmapBuilder builder) {
    payload.getHeader().renderBitmap(builder);
    payload.getCodes().renderBitmap(builder);
    builder.mediumDivider();
    payload.getFooter().renderBitmap(builder);
    if (payload.getBarcode() != null) {
      payload.getBarcode().renderBitmap(builder);
    }
    return builder.render();
  }
}
