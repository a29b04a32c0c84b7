package com.squareup.securetouch

import io.reactivex.Observable

/**
 * Hands the result of a finished secure touch PIN entry from the secure touch UI to the payment
 * flow that asked for it.
 */
interface SecureTouchResultRelay {
  /**
   * Results passed to [finishWithResult] from now on.
   */
  fun secureTouchResult(): Observable<SecureTouchResult>

  /**
   * Publishes [result] to the subscribers of [secureTouchResult].
   */
  fun finishWithResult(result: SecureTouchResult)
}
