/*
 * Gives callers the receipt of the most recent payment.
 */
package com.squareup.payment

interface ReceiptForLastPayment {
  fun requireReceiptForLastPayment(): PaymentReceipt
}
