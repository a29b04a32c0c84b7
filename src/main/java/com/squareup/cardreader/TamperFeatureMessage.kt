package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import kotlinx.serialization.Serializable

/**
 * Serializable both through kotlinx.serialization and java.io, so these messages work with either
 * mechanism. Each one is a stateless singleton with no payload.
 */
@Serializable internal sealed interface TamperFeatureMessage : ReaderInput, java.io.Serializable {
  /**
   * Turns on the tamper state machine.
   */
  @Serializable object InitializeTamperFeature : TamperFeatureMessage

  /**
   * Reads the tamper status.
   */
  @Serializable object RequestTamperStatus : TamperFeatureMessage

  /**
   * Clears the flagged tamper status.
   */
  @Serializable object ClearFlaggedStatus : TamperFeatureMessage

  /**
   * Reads the tamper data.
   */
  @Serializable object RequestTamperData : TamperFeatureMessage
}
