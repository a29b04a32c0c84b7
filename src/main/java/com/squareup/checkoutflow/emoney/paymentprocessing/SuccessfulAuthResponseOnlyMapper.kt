/*
 * Builds the state used when the add-tenders response arrives before any reader response, and
 * carries over the reader display request captured earlier.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.protos.client.bills.AddTendersResponse
import com.squareup.receiving.SuccessOrFailure

internal class SuccessfulAuthResponseOnlyMapper(
  private val state: EmoneyPaymentProcessingState
) : (SuccessOrFailure<AddTendersResponse>) -> EmoneyPaymentProcessingState.ProcessingPayment.SuccessfulAuthResponseOnly {
  /**
   * The cast runs on each invoke, so state must be a NoAuthOrReaderResponse at that moment or a
   * ClassCastException is thrown; the response is stored as is, whether it succeeded or failed.
   */
  override fun invoke(it: SuccessOrFailure<AddTendersResponse>) =
      EmoneyPaymentProcessingState.ProcessingPayment.SuccessfulAuthResponseOnly(
          it,
          (state as EmoneyPaymentProcessingState.ProcessingPayment.NoAuthOrReaderResponse).tmnDisplayRequest
      )
}
