/*
 * Turns POS messages into calls on the native ECR feature, and relays the native feature's
 * callbacks back to the POS. InitializeEcrFeature must come first, because it sets featurePointer,
 * which every other message reads. It also passes this object to the native side, which then calls
 * the EcrFeature methods below. Each callback forwards to the legacy delegate, if one exists, and
 * then sends a matching output to the POS. PIN and PAN requests answer the POS through posSender,
 * while handleMessage itself returns Success. resetIfInitialized frees the native feature and
 * clears the flag so that another InitializeEcrFeature can start over.
 */
package com.squareup.cardreader

import com.squareup.cardreader.EcrFeatureMessage.EcrExtractPan
import com.squareup.cardreader.EcrFeatureMessage.EcryptEcrPinEntry
import com.squareup.cardreader.EcrFeatureMessage.InitializeEcrFeature
import com.squareup.cardreader.EcrFeatureMessage.SendCardDeactivated
import com.squareup.cardreader.EcrFeatureMessage.SendCardDetected
import com.squareup.cardreader.EcrFeatureMessage.SendCardError
import com.squareup.cardreader.EcrFeatureMessage.SendCardRemoved
import com.squareup.cardreader.EcrFeatureMessage.SendEcrTimedOut
import com.squareup.cardreader.EcrFeatureMessage.SendResponseApdu
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_ecr_t
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.util.SecretReader

/**
 * The reader's ECR feature: the POS's card and APDU messages go to the native feature, whose
 * commands come back through [EcrFeature] to the legacy delegate, if any, and to the POS. The PIN
 * and PAN the reader hands over are encrypted here with the hieroglyph keys.
 */
internal class EcrFeatureV2(
  private val posSender: SendsToPos<EcrFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val legacyDelegate: SingleReaderLegacyDelegateProvider,
  private val ecrFeatureNative: EcrFeatureNativeInterface,
  private val hieroglyphKeyEncryptor: HieroglyphKeyEncryptor
) : ReaderMessageHandler<EcrFeatureMessage, Unit, ReaderOutput>, EcrFeature, CanReset, SecretReader {

  /**
   * Reading this before InitializeEcrFeature throws UninitializedPropertyAccessException.
   */
  private lateinit var featurePointer: SWIGTYPE_p_cr_ecr_t

  /**
   * Makes reset run the native teardown at most once per initialization; a reset with no
   * initialization does nothing.
   */
  private var featureInitialized = false

  /**
   * Evaluated on each access, so a delegate that appears or disappears later is picked up; when it
   * is null, only the POS hears the command.
   */
  private val legacy get() = legacyDelegate.delegate()?.ecrFeature

  override fun handleMessage(message: EcrFeatureMessage, context: Unit): ReaderOutput {
    when (message) {
      InitializeEcrFeature -> {
        // Passing this makes this object the target of the native feature's callbacks (detectCard,
        // sendCommandApdu and so on).
        featurePointer = ecrFeatureNative.ecr_initialize(cardreaderProvider.cardreaderPointer(), this)
        featureInitialized = true
      }
      SendCardDetected -> ecrFeatureNative.cr_ecr_send_card_detected(featurePointer)
      SendCardRemoved -> ecrFeatureNative.cr_ecr_send_card_removed(featurePointer)
      SendCardDeactivated -> ecrFeatureNative.cr_ecr_send_card_deactivated(featurePointer)
      // No card was tapped in time.
      SendEcrTimedOut -> ecrFeatureNative.cr_ecr_send_no_card(featurePointer)
      SendCardError -> ecrFeatureNative.cr_ecr_send_card_error(featurePointer)
      is SendResponseApdu -> ecrFeatureNative.ecr_send_response_apdu(featurePointer, message.apduData)
      is EcryptEcrPinEntry -> posSender.sendResponseToPos(
          runCatching {
            // The secret PIN block is exposed only for this native call, which returns it in
            // format 4 before encryption.
            val pinblock =
              ecrFeatureNative.ecr_get_format4_pinblock(featurePointer, message.pinblock.exposed())
            // runCatching turns any exception from the native call or the encryptor into
            // EcrPinEncryptionFailed; the cause is dropped.
            hieroglyphKeyEncryptor.encryptPinData(pinblock, message.pseudoPanblock)
          }.fold(
              { EcrFeatureOutput.EncryptedEcrPinEntry(it.encryptedPinblock, it.pseudoPanblock, it.hmacPin) },
              { EcrFeatureOutput.EcrPinEncryptionFailed }
          )
      )
      is EcrExtractPan -> posSender.sendResponseToPos(
          if (!hieroglyphKeyEncryptor.keysAreValid()) {
            // With invalid keys the native PAN extraction is never called.
            EcrFeatureOutput.EcrKeyValidationFailed
          } else {
            // Unlike the PIN branch, this has no runCatching, so an exception here propagates out
            // of handleMessage and no output reaches the POS.
            val pan = ecrFeatureNative.ecr_extract_pan(message.authorizationData)
            with(hieroglyphKeyEncryptor.encryptPanData(message.authorizationData, pan)) {
              EcrFeatureOutput.EncryptedEcrPanEntry(encryptedPanblock, encryptionIv, hmacPan,
                  sealedTicket, nonce, pseudoPanblock)
            }
          }
      )
    }
    // Success is returned even when encryption or key validation failed; those outcomes go only
    // through posSender.
    return ReaderOutput.Success(message)
  }

  override fun resetIfInitialized() {
    if (featureInitialized) {
      // Term, JNI cleanup and free run in that order on the same pointer; free comes last because
      // the pointer is not used after it.
      ecrFeatureNative.cr_ecr_term(featurePointer)
      ecrFeatureNative.cleanup_jni_resources_ecr(featurePointer)
      ecrFeatureNative.cr_ecr_free(featurePointer)
      featureInitialized = false
    }
  }

  /**
   * Each callback below calls the legacy delegate first and then tells the POS, so both see the
   * same sequence of commands.
   */
  override fun detectCard() {
    legacy?.detectCard()
    posSender.sendResponseToPos(EcrFeatureOutput.DetectCard)
  }

  override fun removeCard() {
    legacy?.removeCard()
    posSender.sendResponseToPos(EcrFeatureOutput.RemoveCard)
  }

  override fun sendCommandApdu(data: ByteArray) {
    legacy?.sendCommandApdu(data)
    posSender.sendResponseToPos(EcrFeatureOutput.SendCommandApdu(data))
  }

  override fun collectPinUponArqc() {
    legacy?.collectPinUponArqc()
    posSender.sendResponseToPos(EcrFeatureOutput.CollectPinUponArqc)
  }

  override fun cancel() {
    legacy?.cancel()
    posSender.sendResponseToPos(EcrFeatureOutput.Cancel)
  }

  override fun deactivateCard() {
    legacy?.deactivateCard()
    posSender.sendResponseToPos(EcrFeatureOutput.DeactivateCard)
  }

  override fun playSuccessTone() {
    legacy?.playSuccessTone()
    posSender.sendResponseToPos(EcrFeatureOutput.PlayTone.PlaySuccessTone)
  }

  override fun playAlertTone() {
    legacy?.playAlertTone()
    // An alert tone is reported to the POS as PlayFailureTone.
    posSender.sendResponseToPos(EcrFeatureOutput.PlayTone.PlayFailureTone)
  }
}
