package com.squareup.checkoutflow

import io.reactivex.Observable

/**
 * Events that can occur within Checkoutflow that should be logged or handled in some way by [Screen]s rendered from within a separate [Workflow]
 */
interface CheckoutflowEventSink {
  /**
   * Observers receive checkout events such as ProcessingTender as they are emitted.
   */
  fun onCheckoutflowEvent(): Observable<CheckoutflowEvent>
}
