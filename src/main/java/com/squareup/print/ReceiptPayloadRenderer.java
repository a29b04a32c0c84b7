package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.payload.ReceiptPayload;

/** Draws a receipt's sections in the order and form of one kind of receipt (plain, formal, gift). */
public interface ReceiptPayloadRenderer {
  Bitmap renderBitmap(ReceiptPayload payload, ThermalBitmapBuilder builder);
}
