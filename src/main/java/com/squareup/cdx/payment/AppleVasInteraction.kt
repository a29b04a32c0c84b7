package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import kotlinx.coroutines.Deferred

/**
 * Abstract representation of an Apple VAS interaction with a card reader.
 */
interface AppleVasInteraction {
  /**
   * Completes with the single final outcome of this interaction.
   */
  val result: Deferred<AppleVasInteractionResult>

  fun sendAction(action: InteractionAction)

  /**
   * Null when no reader is attached.
   */
  var activeReader: Cardreader?
}
