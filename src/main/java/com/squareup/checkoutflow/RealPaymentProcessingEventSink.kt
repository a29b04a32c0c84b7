/*
 * Turns each terminal outcome of payment processing into a PaymentProcessingResult pushed onto one
 * shared relay, which subscribers reach through onPaymentProcessingComplete. paymentStarted emits
 * nothing, so subscribers hear only of cancellation, completion, diversion to onboarding or a
 * request for the next tender.
 */
package com.squareup.checkoutflow

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.checkoutflow.PaymentProcessingResult.CollectNextTender
import com.squareup.checkoutflow.PaymentProcessingResult.DivertToOnboarding
import com.squareup.checkoutflow.PaymentProcessingResult.PaymentCancelled
import com.squareup.checkoutflow.PaymentProcessingResult.PaymentCompleted
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.bills.CancelBillRequest
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Hands each terminal result of payment processing to the subscribers of
 * [onPaymentProcessingComplete]; the start of processing has no result of its own.
 */
@SingleIn(LoggedInScope::class)
class RealPaymentProcessingEventSink @Inject constructor() : PaymentProcessingEventSink {
  /**
   * A PublishRelay keeps no value, so a subscriber sees only results accepted after it subscribed;
   * accept never ends the stream with an error or completion.
   */
  private val results = PublishRelay.create<PaymentProcessingResult>()

  override fun paymentStarted() = Unit

  override fun paymentCanceled(reason: CancelBillRequest.CancelBillType) {
    results.accept(PaymentCancelled(reason))
  }

  override fun paymentCompleted() {
    results.accept(PaymentCompleted)
  }

  override fun divertedToOnboarding() {
    results.accept(DivertToOnboarding)
  }

  override fun collectNextTender() {
    results.accept(CollectNextTender)
  }

  override fun onPaymentProcessingComplete(): Observable<PaymentProcessingResult> = results
}
