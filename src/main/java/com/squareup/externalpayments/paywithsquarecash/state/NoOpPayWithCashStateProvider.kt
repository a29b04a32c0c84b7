/*
 * Inert state provider: state never emits or completes, and currentState is fixed at
 * NoQrAvailable.
 */
package com.squareup.externalpayments.paywithsquarecash.state

import io.reactivex.Observable

object NoOpPayWithCashStateProvider : PayWithCashStateProvider {
  override val state: Observable<PayWithCashAppState> = Observable.never()
  override val currentState: PayWithCashAppState = PayWithCashAppState.NoQrAvailable
}
