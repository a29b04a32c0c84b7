/*
 * Models the outcome of completing a payment as a sealed hierarchy: one success holding the
 * Connect payment, and four failure kinds holding error lists.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

sealed class CompletePaymentResult {
  /**
   * Returns the runtime class's simple name, or an empty string when it has none.
   */
  override fun toString() = this::class.simpleName ?: ""

  fun isSuccess(): Boolean = this is SuccessfulPayment

  /**
   * Every PaymentFailure subtype counts as an error, since anything other than SuccessfulPayment
   * fails isSuccess.
   */
  fun isError(): Boolean = !isSuccess()

  data class SuccessfulPayment(val connectPayment: Payment) : CompletePaymentResult() {
    override fun toString(): String {
      // Example output: "SuccessfulPayment, PaymentId = " followed by the payment's id.
      return super.toString() + ", PaymentId = ${connectPayment.id}"
    }
  }

  sealed class PaymentFailure: CompletePaymentResult() {
    abstract val errors: List<Error>
    /**
     * Only AuthorizationFailure can carry the failed payment; the other three failure kinds always
     * report null.
     */
    abstract val failedPayment: Payment?

    data class NetworkError(override val errors: List<Error>) : PaymentFailure() {
      override val failedPayment = null
    }

    data class SdkInternalError(override val errors: List<Error>) : PaymentFailure() {
      override val failedPayment = null
    }

    /** Unexpected error from the servers */
    data class ServerError(override val errors: List<Error>) : PaymentFailure() {
      override val failedPayment = null
    }

    /** Authorization of the payment failed */
    data class AuthorizationFailure(override val failedPayment: com.squareup.protos.connect.v2.Payment?, override val errors: List<Error>) : PaymentFailure()
  }
}
