/*
 * Defines the closed set of commands a reader accepts for its core dump feature; each is a
 * stateless singleton that can be serialized by both kotlinx.serialization and Java serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface CoreDumpFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeCoreDumpFeature : CoreDumpFeatureMessage

  @Serializable
  object TriggerCoreDump : CoreDumpFeatureMessage

  @Serializable
  object CheckForCoreDump : CoreDumpFeatureMessage

  @Serializable
  object RetrieveCoreDump : CoreDumpFeatureMessage

  @Serializable
  object EraseCoreDump : CoreDumpFeatureMessage
}
