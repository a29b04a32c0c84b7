/*
 * Contract for a TMN payment session: callers send actions, observe events and set the active
 * reader.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import io.reactivex.Observable

interface TmnPaymentInteraction {
  val events: Observable<TmnPaymentInteractionEvent>
  fun sendAction(action: TmnPaymentInteractionAction)
  var activeReader: Cardreader?
}
