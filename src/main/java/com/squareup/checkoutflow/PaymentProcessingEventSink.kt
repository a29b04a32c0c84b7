package com.squareup.checkoutflow

import com.squareup.protos.client.bills.CancelBillRequest
import io.reactivex.Observable

/**
 * Sink of events occurring during payment processing, such as when a payment has been completed.
 * [onPaymentProcessingComplete] emits a [PaymentProcessingResult] representing the conclusion
 * of the processing stage.
 */
interface PaymentProcessingEventSink {
  /**
   * Each call below corresponds to a PaymentProcessingResult except paymentStarted, which marks
   * the start of processing and has no terminal result.
   */
  fun paymentStarted()
  fun paymentCanceled(reason: CancelBillRequest.CancelBillType)
  fun paymentCompleted()
  fun divertedToOnboarding()
  fun collectNextTender()
  /**
   * Subscribers receive the terminal results produced by the calls above.
   */
  fun onPaymentProcessingComplete(): Observable<PaymentProcessingResult>
}
