package com.squareup.qrpushpayments.state

import io.reactivex.Observable

import java.util.Optional

/**
 * Helps check if a prospective payment has been linked to its intended buyer.
 */
interface PushPaymentBuyerLinkHelper {

  fun refreshPollingSettings()

  /**
   * Both inputs and outputs are Optional streams, so an absent transaction id and an unlinked
   * buyer are both valid values.
   */
  fun checkForLinkedBuyerOnRequest(transactionId: Observable<Optional<String>>): Observable<Optional<PushPaymentBuyer>>

  fun pollForLinkedBuyer(transactionId: Observable<Optional<String>>): Observable<Optional<PushPaymentBuyer>>
}
