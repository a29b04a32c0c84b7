/*
 * Signals transaction resets as a stream of Unit events.
 */
package com.squareup.externalpayments.paywithsquarecash.state

import io.reactivex.Observable

interface TransactionResetProvider {
  fun onReset(): Observable<Unit>
}
