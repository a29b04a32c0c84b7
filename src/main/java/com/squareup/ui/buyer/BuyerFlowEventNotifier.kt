/*
 * This is a contract for reporting buyer flow start or non-start and for observing those events as
 * a stream.
 */
package com.squareup.ui.buyer

import io.reactivex.Observable

interface BuyerFlowEventNotifier {
  val events: Observable<BuyerFlowEvent>
  fun buyerFlowStarted()
  fun buyerFlowNotStarted()
}
