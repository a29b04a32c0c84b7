/*
 * Sends digital receipts for the most recent payment by handing that payment's receipt to the
 * shared receipt sender, with one method for each email or SMS channel.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.payment.PaymentReceipt
import com.squareup.payment.ReceiptForLastPayment
import com.squareup.receipt.ReceiptSender
import javax.inject.Inject

class BillDigitalReceiptSender @Inject constructor(
  private val receiptForLastPayment: ReceiptForLastPayment,
  private val receiptSender: ReceiptSender,
) : DigitalReceiptSender {

  override fun trySendEmailReceipt(
    paymentId: String?,
    emailAddress: String
  ): Boolean {
    return receiptSender.trySendEmailReceipt(receipt, emailAddress)
  }

  override fun trySendSmsReceipt(
    paymentId: String?,
    phoneNumber: String
  ): Boolean {
    return receiptSender.trySendSmsReceipt(receipt, phoneNumber)
  }

  override fun trySendSmsReceiptById(
    paymentId: String?,
    phoneId: String
  ) = true.also {
    receiptSender.sendSmsReceiptToDefault(receipt)
  }

  override fun trySendEmailReceiptById(
    paymentId: String?,
    emailId: String
  ) = true.also {
    receiptSender.sendEmailReceiptToDefault(receipt)
  }

  /**
   * Looked up from the last payment on every access, so each send uses the payment that is current
   * when it is called.
   */
  private val receipt: PaymentReceipt
    get() = receiptForLastPayment.requireReceiptForLastPayment()
}
