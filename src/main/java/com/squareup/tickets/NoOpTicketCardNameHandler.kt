/*
 * Implements TicketCardNameHandler with empty bodies, so swipe and dip events, scope registration
 * and callbacks are all accepted and silently discarded. Any callback it is given is never
 * invoked.
 */
package com.squareup.tickets

import com.squareup.cardreader.lcr.CrPaymentStandardMessage
import com.squareup.wavpool.swipe.SwipeEvents
import javax.inject.Inject
import shadow.mortar.MortarScope

class NoOpTicketCardNameHandler @Inject constructor() : TicketCardNameHandler {
  override fun onSwipe(event: SwipeEvents.SuccessfulSwipe) {}
  override fun onDipSuccess(name: String) {}
  override fun onDipFailure(cardRemovedEarly: Boolean) {}
  override fun onReinsertCard() {}
  override fun onDipTerminated(message: CrPaymentStandardMessage) {}
  override fun registerToScope(scope: MortarScope) {}
  override fun clearSwipeListeners() {}
  override fun registerWithLifeCycle() {}
  override fun removeCallback() {}
  /**
   * Both setCallback overloads drop their arguments, so no reference to the callback or scope is
   * kept.
   */
  override fun setCallback(callback: (String, Boolean) -> Unit) {}
  override fun setCallback(
    scope: MortarScope,
    callback: (String, Boolean) -> Unit
  ) {
  }
}
