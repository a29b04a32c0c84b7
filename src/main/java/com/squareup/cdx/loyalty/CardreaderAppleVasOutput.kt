/*
 * Lists the outputs an Apple VAS cardreader workflow emits: a wrapped interaction result or a
 * cancel request.
 */
package com.squareup.cdx.loyalty

import com.squareup.cdx.payment.AppleVasInteractionResult

sealed class CardreaderAppleVasOutput {
  data class InteractionEvent(
    val event: AppleVasInteractionResult
  ) : CardreaderAppleVasOutput()

  data object CancelRequested : CardreaderAppleVasOutput()
}
