/*
 * Printout holding a payment receipt and its payload render type, always typed as itemized
 * receipt.
 */
package com.squareup.print

import com.squareup.payment.PaymentReceipt
import com.squareup.print.payload.ReceiptPayload

data class ReceiptPrintout (
  val receipt: PaymentReceipt,
  val receiptRenderType: ReceiptPayload.RenderType
) : Printout() {

  override val type: PrintoutType get() = PrintoutType.ITEMIZED_RECEIPT
}
