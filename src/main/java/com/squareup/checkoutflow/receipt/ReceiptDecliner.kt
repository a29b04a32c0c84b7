package com.squareup.checkoutflow.receipt

/**
 * Declines the receipt for a payment that is named by its payment id.
 */
interface ReceiptDecliner {
  /** Decline the receipt with the given payment id */
  fun declineReceipt(paymentId: String?)
}
