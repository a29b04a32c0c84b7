/*
 * Renders a standard receipt by drawing each payload section onto the shared ThermalBitmapBuilder
 * in a fixed top-to-bottom order, then returns the finished bitmap. Header, codes, EMV, subtotal,
 * total, tender and footer are always drawn; the other sections are skipped when null.
 */
package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.payload.ReceiptPayload;

public class DefaultReceiptPayloadRenderer implements ReceiptPayloadRenderer {

  @Override public Bitmap renderBitmap(ReceiptPayload payload, ThermalBitmapBuilder builder) {
    payload.getHeader().renderBitmap(builder);
    payload.getCodes().renderBitmap(builder);
    payload.getEmv().renderBitmap(builder);
    if (payload.getItemsAndDiscounts() != null) {
      payload.getItemsAndDiscounts().renderBitmap(builder);
    }
    payload.getSubtotalSection().renderBitmap(builder);
    if (payload.getReturns() != null) {
      payload.getReturns().renderBitmap(builder);
    }
    if (payload.getReturnSubtotals() != null) {
      payload.getReturnSubtotals().renderBitmap(builder);
    }
    payload.getTotalSection().renderBitmap(builder);
    payload.getTender().renderBitmap(builder);
    if (payload.getRefunds() != null) {
      payload.getRefunds().renderBitmap(builder);
    }
    // At most one tip layout is printed: the traditional one wins when both are set, and the quick
    // one is used only when traditional is null.
    if (payload.getTip() != null) {
      if (payload.getTip().traditional != null) {
        payload.getTip().traditional.renderBitmap(builder);
      } else if (payload.getTip().quick != null) {
        payload.getTip().quick.renderBitmap(builder);
      }
    }
    if (payload.getSignature() != null) {
      payload.getSignature().renderBitmap(builder);
    }
    if (payload.getMultipleTaxBreakdown() != null) {
      payload.getMultipleTaxBreakdown().renderBitmap(builder);
    }
    payload.getFooter().renderBitmap(builder);
    if (payload.getBarcode() != null) {
      payload.getBarcode().renderBitmap(builder);
    }
    // render is called last, after every section has been appended to the builder.
    return builder.render();
  }
}
