package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput

/**
 * Used for features that don't need to send messages back to the POS
 */
class NoOpPosSender<FeatureOutput : ReaderOutput> : SendsToPos<FeatureOutput> {
  /**
   * Responses are dropped silently.
   */
  override fun sendResponseToPos(message: FeatureOutput) {}
}
