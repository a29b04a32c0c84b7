/*
 * Contract for starting Apple VAS interactions and watching whether readers are ready for them.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Readiness
import kotlinx.coroutines.flow.StateFlow

interface CardreaderLoyalty {
  /**
   * Targets all cardreaders unless a SelectedCardreaders set is passed.
   */
  fun startAppleVasInteraction(
    interactionRequest: AppleVasInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection = CardreaderPayments.CardreaderSelection.AllCardreaders
  ): AppleVasInteraction

  val appleVasReadiness: StateFlow<Readiness>
}
