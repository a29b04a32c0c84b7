package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.RefundType

/**
 * States of the refund engine.
 */
internal sealed class RefundEngineState {
  /**
   * Container class for an api Request representing a single destination.
   *
   * @property apiParams The [RefundParameters] provided for this destination.
   */
  data class RefundDestination(
    val apiParams: RefundParameters,
    val destinationId: String?
  ) {
    /**
     * Both the EBT account type and the EBT brand must be present; either one alone is not treated
     * as EBT.
     */
    val isEbt: Boolean
      get() = apiParams.ebtAccountType != null && apiParams.brand == Card.Brand.EBT
    val isCollected: Boolean
      get() = when (apiParams.refundType) {
        // A card-present destination counts as collected only once a destinationId is set, so a
        // null id means the card has not yet been read.
        RefundType.CARD_PRESENT -> destinationId != null
        // Card-not-present destinations need no reader step, so they are collected as soon as they
        // exist.
        RefundType.CARD_NOT_PRESENT -> true
      }
  }

  /**
   * Waiting for additional destinations from the caller.
   */
  data class CollectingRefundDestinationData(
    val destinations: List<RefundDestination>
  ): RefundEngineState()

  /**
   * Waiting for server response to one or more refund requests.
   */
  data class ProcessingRefundsWithServer(
    val destinations: List<RefundDestination>,
  ) : RefundEngineState()

  /**
   * Error conditions resulting in a permanent failure.
   *
   * @property reason The reason code. See the [RefundFatalErrorReason] child classes for details.
   */
  data class RefundFailed(
    val reason: RefundFatalErrorReason
  ) : RefundEngineState()

  /**
   * All requested refunds were successful.
   */
  data class RefundApproved(
    val refunds: Map<String, PaymentRefund>
  ) : RefundEngineState() {
    /**
     * Prints only each payment id with its refund id and status, not the full PaymentRefund
     * objects.
     */
    override fun toString(): String {
      return "RefundApproved(${refunds.entries.map { m -> "payment_id=${m.key}->refund_id=${m.value.id}, status=${m.value.status}" }})"
    }
  }

  /**
   * A network error that can be retried.
   *
   * @property previousState The state the engine was in when the error occurred.
   */
  data class RetryableNetworkError(
    val reason: RefundRetryableErrorReason.RetryableNetworkErrorReason,
    val previousState: RefundEngineState
  ) : RefundEngineState()


}
