package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import kotlinx.coroutines.Deferred

/**
 * Represents a standalone flow to read an nfc payload.
 * Its outcome is a [ReadNfcPayloadInteractionResult].
 */
interface ReadNfcPayloadInteraction {
  /**
   * Sends an action to the interaction.
   */
  fun sendAction(action: InteractionAction)

  /**
   * The reader this interaction reads with.
   */
  var activeReader: Cardreader?

  /**
   * [ReadNfcPayloadInteractionResult] deferred to let callers observe the result.
   */
  val result: Deferred<ReadNfcPayloadInteractionResult>
}
