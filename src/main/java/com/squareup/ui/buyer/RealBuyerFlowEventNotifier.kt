/*
 * Broadcasts buyer-flow signals: each notify call pushes one fixed event into a relay.
 */
package com.squareup.ui.buyer

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

@SingleIn(ActivityScope::class)
class RealBuyerFlowEventNotifier @Inject constructor() : BuyerFlowEventNotifier {
  /**
   * A publish relay gives events only to current subscribers and replays nothing to later ones.
   */
  private val _events = PublishRelay.create<BuyerFlowEvent>()

  /**
   * hide() hands out a plain Observable, so subscribers cannot push events.
   */
  override val events: Observable<BuyerFlowEvent> = _events.hide()

  override fun buyerFlowStarted() = _events.accept(BuyerFlowEvent.BuyerFlowStarted)

  override fun buyerFlowNotStarted() = _events.accept(BuyerFlowEvent.BuyerFlowNotStarted)
}
