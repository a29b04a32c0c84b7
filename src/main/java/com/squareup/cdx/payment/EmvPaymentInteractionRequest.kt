/*
 * Requests that start an EMV interaction: a payment or refund with time and amount, a payment that
 * also carries a pass URL and merchant loyalty ID, or a name-off-dip interaction without data.
 */
package com.squareup.cdx.payment

sealed class EmvPaymentInteractionRequest {

  data class PaymentInteraction(
    val transactionType: TransactionType,
    val currentTimeMillis: Long,
    val amountAuthorized: Long,
    val isStoreAndForwardPayment: Boolean = false
  ) : EmvPaymentInteractionRequest() {
    enum class TransactionType {
      Payment,
      Refund
    }
  }

  data class VasPaymentInteraction(
    val currentTimeMillis: Long,
    val amountAuthorized: Long,
    val passUrl: String,
    val merchantLoyaltyId: ByteArray
  ) : EmvPaymentInteractionRequest()

  object NameOffDipInteraction : EmvPaymentInteractionRequest()
}
