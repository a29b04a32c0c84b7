/*
 * Records that the buyer declined a receipt by passing the last payment's receipt to the receipt
 * sender, and fetches that receipt fresh on each call.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.payment.PaymentReceipt
import com.squareup.payment.ReceiptForLastPayment
import com.squareup.receipt.ReceiptSender
import javax.inject.Inject

class BillReceiptDecliner @Inject constructor(
  private val receiptForLastPayment: ReceiptForLastPayment,
  private val receiptSender: ReceiptSender,
) : ReceiptDecliner {
  override fun declineReceipt(paymentId: String?) {
    receiptSender.receiptDeclined(receipt)
  }

  private val receipt: PaymentReceipt
    get() = receiptForLastPayment.requireReceiptForLastPayment()
}
