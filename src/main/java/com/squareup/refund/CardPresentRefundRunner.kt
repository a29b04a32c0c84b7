package com.squareup.refund

import io.reactivex.Observable

/**
 * Supplies screen data as a stream and accepts cancellation of the card read.
 */
interface CardPresentRefundRunner {

  fun cardPresentScreenData(): Observable<CardPresentRefundScreenData>

  /**
   * Stop trying to read the card the buyer has tapped, dip, or inserted.
   */
  fun cancelCardPresenceScreen()
}
