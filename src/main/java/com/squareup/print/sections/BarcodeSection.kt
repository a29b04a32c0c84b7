/*
 * Receipt section that leaves a medium gap and then draws a barcode for its string.
 */
package com.squareup.print.sections

import com.squareup.print.ThermalBitmapBuilder

data class BarcodeSection(
  val barcodeString: String
) {
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    builder.mediumSpace()
    builder.barcode(barcodeString)
  }
}
