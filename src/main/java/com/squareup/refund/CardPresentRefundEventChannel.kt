/*
 * Carries card-present refund events through two PublishRelays, one for reader events and one for
 * PIN events. The on-methods push into a relay and the matching accessors expose it as an
 * Observable. A PublishRelay keeps no past values, so subscribers only see events accepted after
 * they subscribe.
 */
package com.squareup.refund

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import javax.inject.Inject

class CardPresentRefundEventChannel @Inject constructor() : CardPresentRefundEvents {
  private val readerEvents = PublishRelay.create<CardPresentRefundEvent>()
  private val pinEvents = PublishRelay.create<RefundPinEvent>()

  override fun readerEvents(): Observable<CardPresentRefundEvent> = readerEvents

  override fun pinEvents(): Observable<RefundPinEvent> = pinEvents

  override fun onReaderResult(refundResult: CardPresentRefundEvent) {
    readerEvents.accept(refundResult)
  }

  override fun onPinEvent(pinEvent: RefundPinEvent) {
    pinEvents.accept(pinEvent)
  }
}
