package com.squareup.cdx.payment

/**
 * An interface that defines all of the actions that can be sent to the interaction.
 */
sealed interface InteractionAction :
  /*
   * Inherit the actions of both EMV and TMN interactions.
   */
  EmvPaymentInteractionAction, TmnPaymentInteractionAction {

  /**
   * A single shared instance, so any Cancel compares equal to any other.
   */
  object Cancel : InteractionAction
}
