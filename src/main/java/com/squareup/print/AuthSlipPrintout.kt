/*
 * Printout that carries a payment receipt, the render type for that receipt, and whether a slip
 * copy is expected.
 */
package com.squareup.print

import com.squareup.payment.PaymentReceipt
import com.squareup.print.payload.ReceiptPayload

data class AuthSlipPrintout(
    override val type: PrintoutType,
    val receipt: PaymentReceipt,
    val receiptRenderType: ReceiptPayload.RenderType,
    val expectSlipCopy: Boolean
) : Printout()
