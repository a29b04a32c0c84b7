package com.squareup.cardreader

/**
 * Interface that allows features to send responses directly to the
 * Pos.
 */
public interface SendsToPos<FeatureOutput : ReaderMessage.ReaderOutput> {
  /**
   * Sends one feature output straight to the Pos without a request from it.
   */
  public fun sendResponseToPos(message: FeatureOutput)
}
