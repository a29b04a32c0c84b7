package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cdx.analytics.DebugMessage
import kotlinx.serialization.Serializable

/**
 * [ReaderOutput]s describing the card reader lifecycle.
 */
@Serializable
sealed interface LifecycleOutput : DebugMessage, ReaderOutput, java.io.Serializable {

  /**
   * Lifecycle errors.
   */
  @Serializable
  sealed interface Error : LifecycleOutput, java.io.Serializable {

    /**
     * Objects with no state, so every occurrence of an error is the same instance and compares
     * equal; they mark reader lifecycle failures and also serialize as debug messages.
     */
    @Serializable
    object DuplicateCardreader : Error, java.io.Serializable
    @Serializable
    object NonExistantCardReader : Error, java.io.Serializable
  }

  /**
   * Sent once the reader's features have been created.
   */
  @Serializable
  object CreatedFeatures : LifecycleOutput, java.io.Serializable
}
