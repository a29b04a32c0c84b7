package com.squareup.invoices

import com.squareup.protos.client.invoice.PaymentRequest

/**
 * Represents a mode in which an invoice's payment requests conform to a particular format.
 * For example, [DEPOSIT_REMAINDER] allows only a deposit followed by a remainder.
 */
enum class PaymentRequestsConfig {
  FULL,
  DEPOSIT_REMAINDER,
  DEPOSIT_INSTALLMENTS,
  INSTALLMENTS,
  INVALID;
  companion object {

    /**
     * Checks run in order and the first match wins; anything matching no shape is INVALID,
     * including an empty list.
     */
    fun fromPaymentRequests(paymentRequests: List<PaymentRequest>) : PaymentRequestsConfig {
      return when{
        paymentRequests.isFull() -> {
          FULL
        }
        paymentRequests.isDepositRemainder() -> {
          DEPOSIT_REMAINDER
        }
        // A deposit followed by a single installment has only two requests, so it fails this check
        // and, unless the installment check accepts it, ends as INVALID.
        paymentRequests.isDepositInstallment() -> {
          DEPOSIT_INSTALLMENTS
        }
        paymentRequests.isInstallments() -> {
          INSTALLMENTS
        }
        else -> {
          INVALID
        }
      }
    }
  }

}
