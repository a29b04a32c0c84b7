package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Messages sent to the user interaction feature; each is a singleton, so handlers compare them by
 * identity.
 */
@Serializable
sealed interface UserInteractionFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  // Initializes the user interaction feature.
  @Serializable
  object InitializeUserInteractionFeature : UserInteractionFeatureMessage, java.io.Serializable

  // Transmits an identify reader command to the user interaction feature.
  @Serializable
  object Identify : UserInteractionFeatureMessage, java.io.Serializable
}
