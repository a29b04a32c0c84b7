package com.squareup.sdk.mobilepayments.firstparty.payment

import androidx.annotation.Keep
import com.squareup.protos.connect.v2.CreatePaymentParams

/**
 * A payment proposal and its current state.
 *
 * @property proposalId The identifier of this proposal.
 * @property paymentParameters The parameters to use to create the payment.
 * @property status The current status of this proposal.
 * @property paymentId The ID of the payment made for this proposal, if any.
 * @property appId The application id of the client that created the proposal.
 * @property validUntil The date-time until which this proposal is valid.
 */
class PaymentProposal private constructor(
  val proposalId: String?,
  val paymentParameters: CreatePaymentParams?,
  val status: PaymentProposalStatus?,
  val paymentId: String?,
  val appId: String?,
  val validUntil: String?,
) {

  /**
   * Kept so enum names survive shrinking, as they may be matched by name.
   */
  @Keep
  enum class PaymentProposalStatus {
    READY,
    EXPIRED,
    FAILED_NONRETRYABLE,
    /**
     * PAYMENT_SUBMITTED and PAYMENT_ACCEPTED are separate states, so submission alone does not
     * mean acceptance.
     */
    PAYMENT_SUBMITTED,
    PAYMENT_ACCEPTED
  }

  /**
   * Kept so the builder and its setters survive code shrinking for callers that reach them by
   * name.
   */
  @Keep
  data class Builder(
    internal var proposalId: String? = null,
    internal var paymentParams: CreatePaymentParams? = null,
    internal var status: PaymentProposalStatus? = null,
    internal var paymentId: String? = null,
    internal var appId: String? = null,
    internal var validUntil: String? = null,
  ) {
    /**
     * Each setter returns this builder so calls can be chained before build().
     */
    fun proposalId(proposalId: String) = apply { this.proposalId = proposalId }

    fun paymentParams(paymentParams: CreatePaymentParams) = apply {
      this.paymentParams = paymentParams
    }

    fun status(status: PaymentProposalStatus) = apply { this.status = status }

    fun paymentId(paymentId: String) = apply { this.paymentId = paymentId }

    fun appId(appId: String) = apply { this.appId = appId }

    fun validUntil(validUntil: String) = apply { this.validUntil = validUntil }

    /**
     * build() does no checks, so any field never set stays null in the proposal.
     */
    fun build() =
      PaymentProposal(
        proposalId,
        paymentParams,
        status,
        paymentId,
        appId,
        validUntil,
      )
  }
}
