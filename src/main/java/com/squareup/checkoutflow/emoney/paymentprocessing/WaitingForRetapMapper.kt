package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.protos.client.bills.AddTendersResponse
import com.squareup.receiving.SuccessOrFailure

/**
 * Builds a new waiting for retap state from the response, keeping the error message of the
 * current waiting for retap state.
 */
internal class WaitingForRetapMapper(
  private val state: EmoneyPaymentProcessingState
) : (SuccessOrFailure<AddTendersResponse>) -> EmoneyPaymentProcessingState.WaitingForRetap {
  /**
   * Precondition: state must be WaitingForRetap, else the cast throws ClassCastException. The
   * error message is carried over; only the response changes.
   */
  override fun invoke(it: SuccessOrFailure<AddTendersResponse>) =
      EmoneyPaymentProcessingState.WaitingForRetap(
          it,
          (state as EmoneyPaymentProcessingState.WaitingForRetap).errorMessage
      )
}
