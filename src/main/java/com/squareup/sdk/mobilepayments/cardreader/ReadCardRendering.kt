package com.squareup.sdk.mobilepayments.cardreader

/**
 * Renderings available to be displayed by the [ActivityWorkflowStack].
 */
internal sealed class ReadCardRendering {
  /**
   * Instructs the ActivityWorkflowStack to prompt the user to prepare to insert a card.
   */
  data object CardNotInsertedRendering : ReadCardRendering()

  /**
   * Instructs the ActivityWorkflowStack to show that the user has inserted a
   * card.
   */
  data object CardInsertedRendering : ReadCardRendering()
}
