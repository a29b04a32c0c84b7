/*
 * Carries the transaction type, start time, store-and-forward flag and authorized amount for an
 * EMV call, and passes the amount up to PaymentInteraction.
 */
package com.squareup.cardreader

import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType.PURCHASE
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType.REFUND

/**
 * Used when we call a function requiring EMV that corresponds with a [PaymentInteraction].
 */
data class EmvPaymentInteraction(
  val transactionType: PaymentTransactionType,
  val currentTimeMillis: Long,
  val isStoreAndForward: Boolean,
  override val amountAuthorized: Long,
) : PaymentInteraction(amountAuthorized) {

  companion object {
    /**
     * Purchases keep the store-and-forward choice the caller passes in.
     */
    fun startPayment(currentTimeMillis: Long, amountAuthorized: Long, isStoreAndForward: Boolean) =
      EmvPaymentInteraction(PURCHASE, currentTimeMillis, isStoreAndForward, amountAuthorized)

    /**
     * Refunds take no store-and-forward argument, so the flag is always false.
     */
    fun startRefund(currentTimeMillis: Long, amountAuthorized: Long) =
      EmvPaymentInteraction(REFUND, currentTimeMillis, false, amountAuthorized)
  }
}
