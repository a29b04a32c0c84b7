package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import io.reactivex.Observable

/**
 * Interactions are acted upon through the sendAction method.
 * The state of the interaction evolves over the Observable of events returned.
 */
interface EmvPaymentInteraction {
  /**
   * Send an action to the interaction
   */
  fun sendAction(action: EmvPaymentInteractionAction)

  /**
   * Get an observable of the payment events
   */
  val events: Observable<PaymentInteractionEvent>
  /**
   * This can be reassigned, so it shows which reader is active at the moment, not the one the
   * interaction started with.
   */
  var activeReader: Cardreader?
}
