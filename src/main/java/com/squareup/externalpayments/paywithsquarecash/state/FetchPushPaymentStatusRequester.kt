package com.squareup.externalpayments.paywithsquarecash.state

import io.reactivex.Observable

/**
 * Requests a check for a linked buyer.
 */
interface FetchPushPaymentStatusRequester {
  /**
   * Requests a check whether a buyer is currently linked.
   */
  fun requestFetch()

  /**
   * Emits once for each requestFetch call.
   */
  fun onFetchRequested(): Observable<Unit>
}
