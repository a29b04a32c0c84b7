/*
 * Defines the closed set of outputs for the ECR feature that the reader reports as ReaderOutput
 * messages: encrypted PAN and PIN results, failures, card-handling requests, raw APDU commands and
 * tones. Being sealed, `when` expressions over it can be exhaustive.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface EcrFeatureOutput : ReaderMessage.ReaderOutput {
  object EcrKeyValidationFailed : EcrFeatureOutput

  @Serializable
  data class EncryptedEcrPanEntry(
    val encryptedPanblock: ByteArray,
    val encryptionIv: ByteArray,
    val hmacPan: ByteArray,
    val sealedTicket: ByteArray,
    val nonce: Long,
    val pseudoPanblock: ByteArray,
  ) : EcrFeatureOutput

  object EcrPinEncryptionFailed : EcrFeatureOutput

  @Serializable
  data class EncryptedEcrPinEntry(
    val encryptedPinblock: ByteArray,
    val pseudoPanblock: ByteArray,
    val hmacPinblock: ByteArray
  ) :
    EcrFeatureOutput

  @Serializable
  object Cancel : EcrFeatureOutput

  @Serializable
  data class SendCommandApdu(val apduData: ByteArray) : EcrFeatureOutput

  @Serializable
  object RemoveCard : EcrFeatureOutput

  @Serializable
  object DetectCard : EcrFeatureOutput

  @Serializable
  object CollectPinUponArqc : EcrFeatureOutput

  @Serializable
  object DeactivateCard : EcrFeatureOutput

  /**
   * Nesting the tones lets callers match any tone in one branch while each stays an
   * EcrFeatureOutput.
   */
  sealed interface PlayTone : EcrFeatureOutput {
    @Serializable
    object PlaySuccessTone : PlayTone

    @Serializable
    object PlayFailureTone : PlayTone
  }
}
