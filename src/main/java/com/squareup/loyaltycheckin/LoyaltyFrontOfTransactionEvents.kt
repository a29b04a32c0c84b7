/*
 * Activity-scoped hub that relays front-of-transaction check-in events, outputs and seller
 * lock-flow flags from producers to subscribers. Each input method pushes into a PublishRelay, and
 * the matching accessor exposes that relay as an Observable.
 */
package com.squareup.loyaltycheckin

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

@SingleIn(ActivityScope::class)
class LoyaltyFrontOfTransactionEvents @Inject constructor() {
  /**
   * PublishRelay keeps no value, so a subscriber sees only items accepted after it subscribes.
   */
  private val branEvents = PublishRelay.create<FrontOfTransactionCheckInEvent>()
  private val outputs = PublishRelay.create<FrontOfTransactionCheckInOutput>()
  private val sellerLocksFlow = PublishRelay.create<Boolean>()

  fun branEventReceived(event: FrontOfTransactionCheckInEvent) = branEvents.accept(event)

  fun outputReceived(output: FrontOfTransactionCheckInOutput) = outputs.accept(output)

  fun sellerLockFlowReceived(lockFlow: Boolean) = sellerLocksFlow.accept(lockFlow)

  internal fun events(): Observable<FrontOfTransactionCheckInEvent> = branEvents

  fun outputs(): Observable<FrontOfTransactionCheckInOutput> = outputs

  fun sellerLockFlow(): Observable<Boolean> = sellerLocksFlow
}
