/*
 * Declares the one reader input that starts the event log feature, serializable through both
 * kotlinx and Java.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import kotlinx.serialization.Serializable

@Serializable
sealed interface EventLogFeatureMessage : ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeEventLogFeature : EventLogFeatureMessage, java.io.Serializable
}
