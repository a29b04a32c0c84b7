/*
 * Encodes text into a CODE_128 bit matrix with zxing, then copies the matrix cell by cell into a
 * new ARGB bitmap of the requested size.
 */
package com.squareup.print

import android.graphics.Bitmap
import shadow.com.google.zxing.BarcodeFormat
import shadow.com.google.zxing.MultiFormatWriter

/**
 * Renders text as a CODE_128 barcode, black bars on a transparent background.
 */
object BarcodeCreator {
  @JvmStatic
  fun generateBarcode(
    text: String,
    width: Int,
    height: Int
  ): Bitmap {
    val colorTransparent = 0
    // This is 0xFF000000 as a signed Int, which is opaque black in ARGB.
    val colorBlack = -0x1000000
    val writer = MultiFormatWriter()
    val result = writer.encode(
        text,
        BarcodeFormat.CODE_128,
        width,
        height)
    // ARGB_8888 keeps an alpha channel, so color 0 stays fully transparent.
    val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    for (x in 0 until width) {
      for (y in 0 until height) {
        // A true cell becomes black and a false cell becomes transparent, which takes width ×
        // height setPixel calls.
        bm.setPixel(x, y, if (result.get(x, y)) colorBlack else colorTransparent)
      }
    }
    return bm
  }
}
