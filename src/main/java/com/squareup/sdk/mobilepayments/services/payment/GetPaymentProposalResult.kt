/*
 * Represents the outcome of fetching a payment proposal: a success holding the PaymentProposal, or
 * one of five failure kinds, each carrying a list of Error objects. Because the hierarchy is
 * sealed, a when over it can cover every case.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentProposal

sealed class GetPaymentProposalResult {
  data class SuccessfulGetPaymentProposal(val paymentProposal: PaymentProposal) :
      GetPaymentProposalResult()

  val isSuccess: Boolean
    get() = this is SuccessfulGetPaymentProposal

  /**
   * Defined as the negation of isSuccess, so every failure subclass reports true.
   */
  val isError: Boolean
    get() = !isSuccess

  sealed class PaymentProposalFailure(val errors: List<Error>) : GetPaymentProposalResult() {
    /**
     * Each failure passes its private list up to the base class, so callers read it through
     * errors.
     */
    data class ServerError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
    data class NetworkError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
    data class NotFound(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
    data class SdkInternalError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
    data class AuthenticationError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
  }
}
