/*
 * Lets callers choose a reader, watch record events and send interaction actions.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import io.reactivex.Observable

interface RecordInteraction {
  var activeReader: Cardreader?

  val events: Observable<RecordInteractionEvent>

  fun sendAction(action: InteractionAction)
}
