/*
 * Contract for publishing reader and PIN refund events and observing them as two separate streams.
 */
package com.squareup.refund

import io.reactivex.Observable

interface CardPresentRefundEvents {
  fun readerEvents(): Observable<CardPresentRefundEvent>

  fun pinEvents(): Observable<RefundPinEvent>

  fun onReaderResult(refundResult: CardPresentRefundEvent)

  fun onPinEvent(pinEvent: RefundPinEvent)
}
