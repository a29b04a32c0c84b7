/*
 * Declares the events a handler receives from card swipes and chip dips. It also declares the
 * calls that register, scope and remove a callback taking a String and a Boolean, and that clear
 * swipe listeners.
 */
package com.squareup.tickets

import com.squareup.cardreader.lcr.CrPaymentStandardMessage
import com.squareup.wavpool.swipe.SwipeEvents
import shadow.mortar.MortarScope

interface TicketCardNameHandler {
  fun onSwipe(event: SwipeEvents.SuccessfulSwipe)
  fun onDipSuccess(name: String)
  fun onDipFailure(cardRemovedEarly: Boolean)
  fun onReinsertCard()
  fun onDipTerminated(message: CrPaymentStandardMessage)
  fun setCallback(callback: (String, Boolean) -> Unit)
  fun setCallback(
    scope: MortarScope,
    callback: (String, Boolean) -> Unit
  )

  fun registerToScope(scope: MortarScope)
  fun removeCallback()
  fun registerWithLifeCycle()
  fun clearSwipeListeners()
}
