/*
 * Represents a payment proposal attempt as either a success holding the proposal or one of five
 * failure kinds holding Error lists; being sealed, a when over it can be exhaustive.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentProposal

public sealed class CreatePaymentProposalResult {
  public data class SuccessfulPaymentProposal(
    val paymentProposal: PaymentProposal
  ) : CreatePaymentProposalResult()
  /**
   * Each subtype passes its own list up to errors, so errors is readable on any failure without
   * knowing the subtype.
   */
  public sealed class PaymentProposalFailure(
    val errors: List<Error>
  ) : CreatePaymentProposalResult() {
    public data class SdkInternalError(private val theErrors: List<Error>): PaymentProposalFailure(theErrors)
    public data class BadRequestError(private val theErrors: List<Error>): PaymentProposalFailure(theErrors)
    public data class AuthenticationError(private val theErrors: List<Error>): PaymentProposalFailure(theErrors)
    public data class NetworkError(private val theErrors: List<Error>): PaymentProposalFailure(theErrors)
    public data class ServerError(private val theErrors: List<Error>): PaymentProposalFailure(theErrors)
  }

  val isSuccess: Boolean
    get() = this is SuccessfulPaymentProposal

  /**
   * Being the negation of isSuccess, exactly one flag is true for every instance.
   */
  val isError: Boolean
    get() = !isSuccess
}
