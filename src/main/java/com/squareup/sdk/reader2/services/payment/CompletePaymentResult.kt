/*
 * Outcome of completing a payment: either the SDK Payment or one of four failure kinds, each
 * carrying a list of payment errors. isSuccess is true only for SuccessfulPayment, and isError is
 * its negation.
 */
package com.squareup.sdk.reader2.services.payment

import com.squareup.sdk.reader2.payment.Payment

internal sealed class CompletePaymentResult {

  data class SuccessfulPayment(val payment: Payment): CompletePaymentResult()

  /**
   * Each subclass passes its private list to this constructor, so callers can read errors from the
   * base type whatever the failure kind.
   */
  sealed class PaymentFailure(
      val errors: List<PaymentError>
  ) : CompletePaymentResult() {
    data class AuthorizationFailure(
        private val theErrors: List<PaymentError>
    ) : PaymentFailure(theErrors)

    data class ServerError(
        private val theErrors: List<PaymentError>
    ) : PaymentFailure(theErrors)

    data class NetworkError(
        private val theErrors: List<PaymentError>
    ) : PaymentFailure(theErrors)

    data class SdkInternalError(
        private val theErrors: List<PaymentError>
    ) : PaymentFailure(theErrors)
  }

  fun isSuccess(): Boolean = when (this) {
    is SuccessfulPayment -> true
    else -> false
  }

  fun isError(): Boolean = !isSuccess()
}
