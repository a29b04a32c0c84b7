/*
 * Defines how a printable payload for a print job becomes either text rows at a given paper width
 * or a bitmap.
 */
package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.text.RenderedRows;

public interface PayloadRenderer {

  RenderedRows renderText(PrintablePayload printablePayload,
      PrintJob printJob,
      int paperWidth);

  Bitmap renderBitmap(PrintablePayload printablePayload,
      HardwarePrinter.BitmapRenderingSpecs specs, PrintJob printJob);
}
