/*
 * Defines the serializable inputs for a card reader's secure session feature as one sealed
 * hierarchy under ReaderMessage.ReaderInput. Cases without data are singleton objects, and cases
 * with a payload are data classes. Store-and-forward inputs sit in a nested sealed interface, so a
 * `when` can match them as a group.
 */
package com.squareup.cardreader

import com.squareup.util.Secret
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed interface SecureSessionFeatureMessage : ReaderMessage.ReaderInput {

  @Serializable
  data class InitializeSecureSessionFeature(val offlineMode: SecureSessionOfflineMode) : SecureSessionFeatureMessage

  @Serializable
  object NotifySecureSessionServerError : SecureSessionFeatureMessage

  @Serializable
  object OnPinBypass : SecureSessionFeatureMessage

  // The digit is never serialized; a decoded message carries Secret(0).
  @Serializable
  data class OnPinDigitEntered(@Transient val digit: Secret<Int> = Secret(0)) : SecureSessionFeatureMessage

  @Serializable
  object PinPadReset : SecureSessionFeatureMessage

  /**
   * Because the bytes are a List, the generated equals compares their contents.
   */
  @Serializable
  data class ProcessServerMessage(val message: List<Byte>) : SecureSessionFeatureMessage

  @Serializable
  object RetrySecureSession : SecureSessionFeatureMessage

  /**
   * Being sealed and serializable, these subtypes serialize polymorphically within the parent
   * hierarchy.
   */
  @Serializable
  sealed interface StoreAndForwardSecureSessionFeatureMessage : SecureSessionFeatureMessage {
    @Serializable
    data class ApplyCachedSession(
      val readerId: String,
      val sessionData: ByteArray,
    ) : StoreAndForwardSecureSessionFeatureMessage

    @Serializable
    data class SetSecureSessionOfflineMode(val mode: SecureSessionOfflineMode) : StoreAndForwardSecureSessionFeatureMessage
  }

  @Serializable
  object SubmitPinBlock : SecureSessionFeatureMessage
}
