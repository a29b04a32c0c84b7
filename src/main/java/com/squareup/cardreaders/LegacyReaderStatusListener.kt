/*
 * Implements the legacy card reader status callbacks, most of which are empty. Three do work.
 * sendSecureSessionMessageToServer relays secure-session bytes between a reader and the server.
 * onCardReaderBackendInitialized pushes mcc, the currency code and feature flags into the reader.
 * onInitializationComplete reports a successful pairing for R12 readers to the oracle's pairing
 * listener.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReader
import com.squareup.cardreader.CardReader.AbortSecureSessionReason
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderStatusListener
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.lcr.CrSecureSessionResult
import com.squareup.cardreader.lcr.CrSecureSessionUxHint
import com.squareup.cardreader.protos.ReaderProtos.ReaderFeatureFlags
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.ui.settings.paymentdevices.CardReaderOracle

/**
 * Card reader status callbacks for legacy readers; most of them do nothing.
 */
class LegacyReaderStatusListener(
  private val features: Features,
  private val currencyCode: Int,
  private val mcc: Int,
  private val secureSessionService: SecureSessionService,
  private val cardReaderOracle: CardReaderOracle,
) : CardReaderStatusListener {
  override fun initializingSecureSession(cardReaderInfo: CardReaderInfo) {
  }

  override fun onSecureSessionDenied(
    cardReaderInfo: CardReaderInfo,
    localizedTitle: String,
    localizedDescription: String,
    uxHint: CrSecureSessionUxHint
  ) {

  }

  override fun onSecureSessionValid(cardReaderInfo: CardReaderInfo) {
  }

  override fun onSecureSessionInvalid(cardReaderInfo: CardReaderInfo) {
  }

  override fun onSecureSessionError(
    cardReaderInfo: CardReaderInfo,
    secureSessionResult: CrSecureSessionResult
  ) {
  }

  override fun sendSecureSessionMessageToServer(
    cardReader: CardReader,
    message: ByteArray
  ) {
    // The reader's bytes are sent to the server. A successful response is handed back to the same
    // reader to continue the session, and any failure aborts the reader's secure session instead.
    secureSessionService.sendSecureSessionContents(message).successOrFailure().subscribe { result ->
      when (result) {
        is SuccessOrFailure.HandleSuccess -> {
            cardReader.processSecureSessionMessageFromServer(result.response)
        }
        is SuccessOrFailure.ShowFailure -> {
          // Network, client and server errors map to the matching abort reason. Any other kind of
          // failure is treated as a server error.
          cardReader.abortSecureSession(
            when (result.received) {
                is ReceivedResponse.Error.NetworkError
 -> AbortSecureSessionReason.NETWORK_ERROR
              is ReceivedResponse.Error.ClientError
 -> AbortSecureSessionReason.CLIENT_ERROR

                is ReceivedResponse.Error.ServerError
 -> AbortSecureSessionReason.SERVER_ERROR

              else -> AbortSecureSessionReason.SERVER_ERROR
            }
          )
        }
      }
    }
  }

  override fun onSecureSessionAborted(
    cardReaderInfo: CardReaderInfo,
    reason: AbortSecureSessionReason
  ) {
  }

  override fun onCardInserted(cardReaderInfo: CardReaderInfo) {
  }

  override fun onCardRemoved(cardReaderInfo: CardReaderInfo) {
  }

  override fun onBatteryDead(cardReaderInfo: CardReaderInfo) {
  }

  override fun onBatteryUpdate(cardReaderInfo: CardReaderInfo) {
  }

  override fun onCoreDump(
    cardReader: CardReader,
    keyBytes: ByteArray,
    dataBytes: ByteArray
  ) {
  }

  override fun onTamperData(
    cardReader: CardReader,
    tamperData: ByteArray
  ) {
  }

  override fun onTmsCountryCode(cardReaderInfo: CardReaderInfo) {


  }

  override fun onAudioReaderFailedToConnect(cardReaderInfo: CardReaderInfo) {
  }

  override fun onReaderReady() {
  }

  override fun onInitRegisterUpdateRequired(cardReaderInfo: CardReaderInfo) {
  }

  override fun onInitFirmwareUpdateRequired(cardReaderInfo: CardReaderInfo) {
  }

  override fun onReaderError(cardReader: CardReader) {
  }

  override fun onDeviceUnsupported(cardReaderInfo: CardReaderInfo) {
  }

  override fun onCardReaderBackendInitialized(cardReader: CardReader) {
    val cardReaderInfo = cardReader.cardReaderInfo
    // Features are initialized for a T2, or for any reader type once either USE_R6 or USE_R12 is
    // on. Example: an R12 with USE_R12 off but USE_R6 on still gets them. Otherwise the reader is
    // left without this call.
    if (cardReaderInfo.getReaderType() === ReaderType.T2 || features.isEnabled(Feature.USE_R6)
      || features.isEnabled(Feature.USE_R12)
    ) {
      // Each flag mirrors its feature as it stands when the backend comes up. Later changes to a
      // feature do not reach a reader already initialized.
      val flags = ReaderFeatureFlags.Builder()
        .quickchip_fw209030(features.isEnabled(
          Feature.READER_FW_209030_QUICKCHIP))
        .pinblock_format_v2(features.isEnabled(Feature.READER_FW_PINBLOCK_V2))
        .account_type_selection(
          features.isEnabled(
            Feature.READER_FW_ACCOUNT_TYPE_SELECTION))
        .spoc_prng_seed(features.isEnabled(Feature.READER_FW_SPOC_PRNG_SEED))
        .sonic_branding(features.isEnabled(Feature.READER_FW_SONIC_BRANDING))
        .common_debit_support(features.isEnabled(
          Feature.READER_FW_COMMON_DEBIT_SUPPORT))
        .build()

      // mcc and currencyCode are fixed for this listener by its constructor, so every reader it
      // initializes gets the same values.
      cardReader.initializeFeatures(mcc, currencyCode, flags)
    }
  }

  override fun onFullCommsEstablished(cardReaderInfo: CardReaderInfo) {
  }

  override fun onInitializationComplete(cardReaderInfo: CardReaderInfo) {
    // An initialized R12 reader counts as successfully paired.
    if (cardReaderInfo.readerType === ReaderType.R12) {
      cardReaderOracle.getPairingEventListener().succeededPairing(cardReaderInfo)
    }
  }

}
