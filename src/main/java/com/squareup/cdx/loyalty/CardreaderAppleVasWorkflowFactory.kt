/*
 * Builds a CardreaderAppleVasWorkflow for one reader identifier and one interaction. The workflow
 * gets the interaction's request and actions, the injected Cardreaders and a logger.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.interactions.RealAppleVasInteraction
import javax.inject.Inject

class CardreaderAppleVasWorkflowFactory @Inject constructor(
  private val cardreaders: Cardreaders,
  private val loggerFactory: StateLoggerFactory
) {

  internal fun create(
    identifier: CardreaderIdentifier,
    interaction: RealAppleVasInteraction
  ): CardreaderAppleVasWorkflow {
    // Each call asks the logger factory for a logger tagged with the workflow class name, and
    // passes the interaction's request and actions through unchanged.
    return CardreaderAppleVasWorkflow(
      identifier = identifier,
      request = interaction.request,
      actions = interaction.actions,
      cardreaders = cardreaders,
      logger = loggerFactory.create("CardreaderAppleVasWorkflow")
    )
  }
}
