/*
 * Decides whether receipts include barcodes and how a receipt number becomes barcode content, with
 * a nested implementation that turns barcodes off.
 */
package com.squareup.print.receiptinfoprovider

import javax.inject.Inject

interface ReceiptInfoProvider {
  fun shouldPrintBarcodes(): Boolean
  fun formatBarcodeForReceiptNumber(receiptNumber: String): String

  class NoBarcodeReceiptInfoProvider @Inject constructor() : ReceiptInfoProvider {
    override fun shouldPrintBarcodes(): Boolean = false

    /**
     * Always throws IllegalAccessException; callers are expected to check shouldPrintBarcodes
     * first.
     */
    override fun formatBarcodeForReceiptNumber(receiptNumber: String): Nothing {
      throw IllegalAccessException(
        "Barcode printing is not supported, this method should not be called."
      )
    }
  }
}
