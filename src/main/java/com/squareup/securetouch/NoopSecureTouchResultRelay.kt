/*
 * Supplies one app-scoped SecureTouchResultRelay that never delivers anything. The result stream
 * never emits or ends, and finishing with a result drops the value, so nothing reaches
 * subscribers.
 */
package com.squareup.securetouch

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** A [SecureTouchResultRelay] that never emits results and ignores finished ones. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class NoopSecureTouchResultRelay @Inject constructor() : SecureTouchResultRelay {

  override fun secureTouchResult(): Observable<SecureTouchResult> = Observable.never()

  /**
   * The result is discarded rather than forwarded, so subscribers of secureTouchResult never see
   * it.
   */
  override fun finishWithResult(result: SecureTouchResult) {
  }
}
