/*
 * Exposes Pay with Cash state as a stream plus a current snapshot.
 */
package com.squareup.externalpayments.paywithsquarecash.state

import io.reactivex.Observable

interface PayWithCashStateProvider {
  val state: Observable<PayWithCashAppState>
  val currentState: PayWithCashAppState
}
