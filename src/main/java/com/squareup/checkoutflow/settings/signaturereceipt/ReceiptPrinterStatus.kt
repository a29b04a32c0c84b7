/*
 * Models receipt printer state as either ready or one of two unavailable cases, disconnected or
 * misconfigured.
 */
package com.squareup.checkoutflow.settings.signaturereceipt

sealed class ReceiptPrinterStatus {
  object Ready : ReceiptPrinterStatus()

  sealed class Unavailable : ReceiptPrinterStatus() {
    object Disconnected : Unavailable()
    object Misconfigured : Unavailable()
  }
}
