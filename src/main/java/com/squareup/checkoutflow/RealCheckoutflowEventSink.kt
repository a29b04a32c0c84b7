package com.squareup.checkoutflow

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.checkoutflow.CheckoutflowEvent.PaymentProcessingType
import com.squareup.checkoutflow.CheckoutflowEvent.ProcessingTender
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The checkout flow reports here when it starts processing a tender; observers of
 * [onCheckoutflowEvent] receive each such event as it happens.
 */
@SingleIn(LoggedInScope::class)
class RealCheckoutflowEventSink @Inject constructor() : CheckoutflowEventSink {
  private val events = PublishRelay.create<CheckoutflowEvent>()

  fun onStartProcessingTender(paymentType: PaymentProcessingType) {
    events.accept(ProcessingTender(paymentType))
  }

  override fun onCheckoutflowEvent(): Observable<CheckoutflowEvent> = events
}
