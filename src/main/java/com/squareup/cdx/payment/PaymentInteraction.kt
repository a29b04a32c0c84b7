package com.squareup.cdx.payment

import io.reactivex.Observable

/**
 * Handle to the current payment interaction.
 */
interface PaymentInteraction {
  /**
   * Stream of events from the payment interaction.
   */
  val events: Observable<PaymentInteractionEvent>

  /**
   * Send an action to the payment interaction.
   */
  fun sendAction(action: PaymentInteractionAction)
}
