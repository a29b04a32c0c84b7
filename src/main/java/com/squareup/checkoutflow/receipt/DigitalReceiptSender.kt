/*
 * Sends digital receipts either to a typed email or phone number or to a stored destination by id,
 * and each method returns whether it succeeded.
 */
package com.squareup.checkoutflow.receipt

interface DigitalReceiptSender {
  fun trySendEmailReceipt(
    paymentId: String?,
    emailAddress: String,
  ): Boolean

  fun trySendSmsReceipt(
    paymentId: String?,
    phoneNumber: String,
  ): Boolean

  fun trySendSmsReceiptById(
    paymentId: String?,
    phoneId: String,
  ): Boolean

  fun trySendEmailReceiptById(
    paymentId: String?,
    emailId: String,
  ): Boolean
}
