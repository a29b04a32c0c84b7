/*
 * Defines the ECR feature's reader inputs as one sealed, serializable hierarchy, so a when over it
 * must handle every case. Cases carrying byte payloads are data classes, and payload-free events
 * are singleton objects.
 */
package com.squareup.cardreader

import com.squareup.util.Secret
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed interface EcrFeatureMessage : ReaderMessage.ReaderInput {
  /**
   * Data-class equality on these ByteArray fields compares array identity, not contents, as the
   * suppressions accept.
   */
  @Serializable
  data class EcryptEcrPinEntry(
    // The PIN block is never serialized; a deserialized entry carries an empty one.
    @Transient val pinblock: Secret<ByteArray> = Secret(byteArrayOf()),
    @Suppress("ArrayInDataClass") val pseudoPanblock: ByteArray
  ) : EcrFeatureMessage

  @Serializable
  data class EcrExtractPan(
    @Suppress("ArrayInDataClass") val authorizationData: ByteArray
  ) : EcrFeatureMessage

  /**
   * As an object, each event has exactly one instance.
   */
  @Serializable
  object InitializeEcrFeature : EcrFeatureMessage {}

  @Serializable
  object SendCardDetected : EcrFeatureMessage {}

  @Serializable
  object SendCardRemoved : EcrFeatureMessage {}

  @Serializable
  object SendCardDeactivated : EcrFeatureMessage {}

  @Serializable
  object SendEcrTimedOut : EcrFeatureMessage {}

  @Serializable
  object SendCardError : EcrFeatureMessage {}

  @Serializable
  data class SendResponseApdu(
    @Suppress("ArrayInDataClass")
    val apduData: ByteArray
  ) : EcrFeatureMessage {}
}
