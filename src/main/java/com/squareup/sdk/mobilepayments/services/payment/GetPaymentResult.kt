/*
 * Represents the outcome of fetching a Connect Payment: a success holding the Payment, or one of
 * five failure kinds that each carry a list of Error objects.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

sealed class GetPaymentResult {
  data class SuccessfulGetPayment(val connectPayment: Payment) : GetPaymentResult()

  val isSuccess: Boolean
    get() = this is SuccessfulGetPayment

  /**
   * Every case other than SuccessfulGetPayment counts as an error.
   */
  val isError: Boolean
    get() = !isSuccess

  sealed class GetPaymentFailure(val errors: List<Error>) : GetPaymentResult() {
    data class ServerError(private val theErrors: List<Error>) : GetPaymentFailure(theErrors)
    data class NetworkError(private val theErrors: List<Error>) : GetPaymentFailure(theErrors)
    data class SdkInternalError(private val theErrors: List<Error>) : GetPaymentFailure(theErrors)
    data class AuthenticationError(private val theErrors: List<Error>) : GetPaymentFailure(theErrors)
    /**
     * Like the other failures, this one exposes its list only through the inherited errors
     * property.
     */
    data class PaymentAccountAuthorizationFailure(private val theErrors: List<Error>) :
        GetPaymentFailure(theErrors)
  }
}
