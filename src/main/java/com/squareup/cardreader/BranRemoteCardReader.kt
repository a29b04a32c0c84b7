/*
 * Adapts the CardReader interface to a remote reader, turning each payment call into a reader
 * message sent over one of two paths. When the TCP feature flag is set, payment commands become
 * PaymentFeatureMessage inputs for the first connected smart TCP reader; otherwise they become
 * SendMessageToReader protos on the bus, which drops them unless isReady passes. One mutable
 * CardReaderInfo holds connection, payment and readiness state, and every change to it is pushed
 * through a BehaviorRelay that feeds the connection, info and readiness streams. Each start call
 * checks and sets the in-payment flag before sending, and cancelPayment or setDisconnected clears
 * it.
 */
package com.squareup.cardreader

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.cardreader.CardReader.AbortSecureSessionReason
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType.PURCHASE
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType.REFUND
import com.squareup.cardreader.PaymentFeatureMessage.StartEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartVasPaymentInteraction
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrTamperStatus
import com.squareup.cardreader.protos.ReaderProtos
import com.squareup.cardreader.protos.ReaderProtos.CardReader.AbortSecureSession
import com.squareup.cardreader.protos.ReaderProtos.CardReader.OnCoreDumpDataSent
import com.squareup.cardreader.protos.ReaderProtos.CardReader.OnTamperDataSent
import com.squareup.cardreader.protos.ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer
import com.squareup.cardreader.protos.ReaderProtos.CardReader.StartPayment
import com.squareup.cardreader.protos.ReaderProtos.CardReader.StartRefund
import com.squareup.cardreader.protos.ReaderProtos.CardReader.StartStoreAndForwardPayment
import com.squareup.cardreader.protos.ReaderProtos.CardReader.StartVasPayment
import com.squareup.cardreader.protos.ReaderProtos.SendMessageToReader
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.TcpBranFeatureFlag
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.util.Clock
import com.squareup.util.Objects

import io.reactivex.Observable

import java.util.Locale

import logcat.LogPriority
import logcat.logcat

import okio.ByteString.Companion.toByteString

/**
 * Any CardReader member not overridden below is routed to the object built by
 * Objects.allMethodsThrowUnsupportedOperation with the given message. The bus is nullable, but
 * every path through sendMessageToReader needs it to be non-null, including the bus-only calls
 * made while the TCP flag is set.
 */
open class BranRemoteCardReader(
    private val bus: RemoteCardReaderBus?,
    private val clock: Clock,
    private val cardReaderInfo: CardReaderInfo,
    private val id: CardReaderId,
    private val cardreaders: Cardreaders,
    private val tcpBranFeatureFlag: TcpBranFeatureFlag
) : BranCardReader, CardReader by Objects.allMethodsThrowUnsupportedOperation(
    CardReader::class.java,
    "This should not be called from Legacy/V2 shim"
) {

  /**
   * Seeded with the constructor's info, so a new subscriber gets the current state at once. Most
   * mutations change the same instance in place and then re-emit it, so subscribers keep seeing
   * one shared object.
   */
  private val cardReaderInfoRelay = BehaviorRelay.createDefault(cardReaderInfo)

  override fun getCardReaderInfo(): CardReaderInfo = cardReaderInfo

  override fun getId(): CardReaderId = id

  /**
   * The Nothing return type means this call always throws IllegalStateException.
   */
  override fun setIgnoreFirmwareUpdateRestart(ignore: Boolean): Nothing =
      error("Unexpected call to ForwardingBranCardReader#setIgnoreFirmwareUpdateRestart")

  /**
   * The checks run in order and the first failing one returns false. A blocking update that has
   * not started fails at the first firmware check, and any update in progress fails at the next,
   * so a reader with either condition is never ready. It is ready only when connected, not
   * tampered, with a secure session, a valid TMS country code and acquired system info. This reads
   * the held field, not the value last pushed through updateCardReaderInfo.
   */
  override fun isReady(): Boolean =
      with(cardReaderInfo) {
        when {
          isConnected.not() -> false
          isFirmwareUpdateBlocking && isFirmwareUpdateInProgress.not() -> false
          isFirmwareUpdateInProgress -> false
          tamperStatus == CrTamperStatus.CR_TAMPER_STATUS_TAMPERED -> false
          hasSecureSession().not() -> false
          hasValidTmsCountryCode().not() -> false
          isSystemInfoAcquired.not() -> false
          else -> true
        }
      }

  /**
   *
   * In BLE mode, messages are sent via the RemoteCardReaderBus. In TCP mode, we send messages via
   * the local [Cardreaders] service.
   */
  private fun readyTcpCardreader(): Cardreader.Connected.ConnectedSmart? {
    // Returns null when no connected smart reader has a TCP identifier. When several do, the first
    // one in allCardreaders order is used.
    return cardreaders.currentCardreadersState.allCardreaders
        .filterIsInstance<Cardreader.Connected.ConnectedSmart>()
        .firstOrNull { it.identifier is CardreaderIdentifier.TcpCardreaderIdentifier }
  }

  /**
   * Both flags are cleared before the single relay emission, so subscribers never see a
   * disconnected reader that is still in payment.
   */
  fun setDisconnected() {
    cardReaderInfo.isConnected = false
    cardReaderInfo.setNotInPayment()
    cardReaderInfoRelay.accept(cardReaderInfo)
  }

  override fun sendMessageToReader(message: SendMessageToReader) {
    // Throws IllegalStateException when no bus was given, even if the reader is not ready.
    check(bus != null) { "Should not call sendMessageToReader if the bus is not configured." }

    // A message sent while not ready is only logged and then dropped, with no error raised to the
    // caller.
    if (!isReady()) {
      logcat("BranRemoteCardReader", LogPriority.DEBUG) {
        "Bran is not connected. Unable to send message to reader: %s".format(Locale.US, message)
      }
    } else {
      logcat("LOCAL", LogPriority.DEBUG) {
        "BranRemoteCardReader: Send message to reader: %s".format(Locale.US, message)
      }
      bus.sendMessageToReader(message)
    }
  }

  override fun isCardPresent(): Boolean = cardReaderInfo.isCardPresent

  override fun isInPayment(): Boolean = cardReaderInfo.isInPayment

  /**
   * Uses the clock's current time, so the time check below passes whenever the clock is sane.
   */
  override fun startPayment(amountAuthorized: Long) =
      startPayment(amountAuthorized, clock.currentTimeMillis)

  override fun startPayment(
    amountAuthorized: Long,
    currentTimeMillis: Long
  ) {
    // Both checks run before any state changes, so a failed check leaves the info and the relay
    // untouched.
    check(!isInPayment()) { "Already in payment." }
    // The constant is scaled to milliseconds to match currentTimeMillis. A caller that passes
    // seconds by mistake gives a value a thousand times smaller and fails here.
    check(currentTimeMillis > MIN_ACCEPTABLE_TIME) {
      "Must start payment in 21st century ($currentTimeMillis)."
    }

    // Marked in payment and published before sending. If the bus path then drops the message
    // because the reader is not ready, the flag stays set until cancelPayment or setDisconnected
    // clears it.
    cardReaderInfo.setIsInPayment(amountAuthorized)
    cardReaderInfoRelay.accept(cardReaderInfo)

    // The flag is read on every call, so the transport can change between two commands.
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(
          StartEmvPaymentInteraction(
              amountAuthorized,
              PURCHASE,
              currentTimeMillis,
              null
          )
      )
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .start_payment(
                  StartPayment.Builder()
                      .amount_authorized(amountAuthorized)
                      .current_time_millis(currentTimeMillis)
                      .build()
              )
              .build()
      )
    }
  }

  override fun startRefund(amountAuthorized: Long) =
      startRefund(amountAuthorized, clock.currentTimeMillis)

  /**
   * Mirrors startPayment step for step. Only the REFUND transaction type and the start_refund
   * proto field differ.
   */
  override fun startRefund(
    amountAuthorized: Long,
    currentTimeMillis: Long
  ) {
    check(!isInPayment()) { "Already in payment." }
    check(currentTimeMillis > MIN_ACCEPTABLE_TIME) {
      "Must start payment in 21st century ($currentTimeMillis)."
    }

    cardReaderInfo.setIsInPayment(amountAuthorized)
    cardReaderInfoRelay.accept(cardReaderInfo)

    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(
          StartEmvPaymentInteraction(
              amountAuthorized,
              REFUND,
              currentTimeMillis,
              null
          )
      )
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .start_refund(
                  StartRefund.Builder()
                      .amount_authorized(amountAuthorized)
                      .current_time_millis(currentTimeMillis)
                      .build()
              )
              .build()
      )
    }
  }

  /**
   * Uses the clock's current time, like the other convenience overloads.
   */
  override fun startVasPayment(
    merchantLoyaltyId: ByteArray,
    passUrl: String,
    amountAuthorized: Long
  ) {
    startVasPayment(merchantLoyaltyId, passUrl, amountAuthorized, clock.currentTimeMillis)
  }

  override fun startVasPayment(
    merchantLoyaltyId: ByteArray,
    passUrl: String,
    amountAuthorized: Long,
    currentTimeMillis: Long
  ) {
    check(!isInPayment()) { "Already in payment." }
    check(currentTimeMillis > MIN_ACCEPTABLE_TIME) {
      "Must start payment in 21st century ($currentTimeMillis)."
    }
    cardReaderInfo.setIsInPayment(amountAuthorized)
    cardReaderInfoRelay.accept(cardReaderInfo)

    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(
          StartVasPaymentInteraction(
              merchantLoyaltyId,
              passUrl,
              amountAuthorized,
              currentTimeMillis,
              null
          )
      )
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .start_vas_payment(
                  StartVasPayment.Builder()
                      .merchant_loyalty_id(merchantLoyaltyId.toByteString())
                      .pass_url(passUrl)
                      .amount_authorized(amountAuthorized)
                      .current_time_millis(currentTimeMillis)
                      .build()
              )
              .build()
      )
    }
  }

  /**
   * Uses the clock's current time, like the other convenience overloads.
   */
  override fun startStoreAndForwardPayment(amountAuthorized: Long) {
    startStoreAndForwardPayment(amountAuthorized, clock.currentTimeMillis)
  }

  override fun startStoreAndForwardPayment(
    amountAuthorized: Long,
    currentTimeMillis: Long
  ) {
    check(!isInPayment()) { "Already in payment." }
    check(currentTimeMillis > MIN_ACCEPTABLE_TIME) {
      "Must start payment in 21st century ($currentTimeMillis)."
    }
    cardReaderInfo.setIsInPayment(amountAuthorized)
    cardReaderInfoRelay.accept(cardReaderInfo)
    // The TCP path sends a store-and-forward EMV interaction typed as PURCHASE.
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(
          StartStoreAndForwardEmvPaymentInteraction(
              amountAuthorized,
              PURCHASE,
              currentTimeMillis,
              null
          )
      )
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .start_store_and_forward_payment(
                  StartStoreAndForwardPayment.Builder()
                      .amount_authorized(amountAuthorized)
                      .current_time_millis(currentTimeMillis)
                      .build()
              )
              .build()
      )
    }
  }

  /**
   * Sends no payment state and does no checks. The given date is passed to the reader as it is.
   */
  override fun getCardInfo(emvTransactionDate: Long) {
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(PaymentFeatureMessage.GetCardInfo(emvTransactionDate))
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .get_card_info(
                  ReaderProtos.CardReader.GetCardInfo.Builder()
                      .time_millis(emvTransactionDate)
                      .build()
              )
              .build()
      )
    }
  }

  /**
   * Has no time check and takes no clock value, unlike the amount-based starts. Zero is stored as
   * the authorized amount.
   */
  override fun startVasOnly(merchantLoyaltyId: ByteArray) {
    check(!isInPayment()) { "Already in payment." }

    // We set the amount authorized to zero.
    cardReaderInfo.setIsInPayment(0)
    cardReaderInfoRelay.accept(cardReaderInfo)
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(
          PaymentFeatureMessage.StartVasOnly(merchantLoyaltyId)
      )
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .start_vas_only(
                  ReaderProtos.CardReader.StartVasOnly.Builder()
                      .merchant_loyalty_id(merchantLoyaltyId.toByteString())
                      .build()
              )
              .build()
      )
    }
  }

  override fun startReadNdef(
    ndefApplicationType: NdefApplicationType,
    merchantId: ByteArray
  ) {
    // Same guard and zero-amount state as startVasOnly.
    check(!isInPayment()) { "Already in payment." }

    // We set the amount authorized to zero.
    cardReaderInfo.setIsInPayment(0)
    cardReaderInfoRelay.accept(cardReaderInfo)
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(
          PaymentFeatureMessage.StartReadNdef(
              ndefApplicationType,
              merchantId
          )
      )
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .start_read_ndef(
                  ReaderProtos.CardReader.StartReadNdef.Builder()
                      .ndef_application_type(ReaderProtos.NdefApplicationType.valueOf(ndefApplicationType.name))
                      .merchant_id(merchantId.toByteString())
                      .build()
              )
              .build()
      )
    }
  }

  /**
   * The NDEF card's application type is mapped by name, like in startReadNdef. Its byte arrays are
   * copied into ByteStrings for the proto.
   */
  override fun startWriteNdef(
    ndefCard: NdefCard,
    override: Boolean
  ) {
    check(!isInPayment()) { "Already in payment." }

    // We set the amount authorized to zero.
    cardReaderInfo.setIsInPayment(0)
    cardReaderInfoRelay.accept(cardReaderInfo)
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(
          PaymentFeatureMessage.StartWriteNdef(
              ndefCard,
              override
          )
      )
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .start_write_ndef(
                  ReaderProtos.CardReader.StartWriteNdef.Builder()
                      .ndef_card(
                          ReaderProtos.NdefCard.Builder()
                              .ndef_application_type(ReaderProtos.NdefApplicationType.valueOf(ndefCard.ndefApplicationType.name))
                              .merchant_id(ndefCard.merchantId.toByteString())
                              .card_id(ndefCard.cardId.toByteString())
                              .card_type(ndefCard.cardType)
                              .build()
                      )
                      .override_(override)
                      .build()
              )
              .build()
      )
    }
  }

  /**
   * Changes no payment state, so it can be sent during a payment or outside one.
   */
  override fun enableSwipePassthrough(enable: Boolean) {
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(
          PaymentFeatureMessage.EnableSwipePassthrough(
              enable
          )
      )
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .enable_swipe_passthrough(
                  ReaderProtos.CardReader.EnableSwipePassthrough.Builder()
                      .enable(enable)
                      .build()
              )
              .build()
      )
    }
  }

  /**
   * Local state is cleared and published before the cancel is sent, and there is no in-payment
   * check. Calling it while idle still sends a cancel message.
   */
  override fun cancelPayment() {
    cardReaderInfo.setNotInPayment()
    cardReaderInfoRelay.accept(cardReaderInfo)
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(
          PaymentFeatureMessage.CancelPayment
      )
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .cancel_payment(ReaderProtos.CardReader.CancelPayment.Builder().build())
              .build()
      )
    }
  }

  /**
   * The TCP input takes the bytes as a List<Byte>, while the proto takes a ByteString.
   */
  override fun processARPC(data: ByteArray) {
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(PaymentFeatureMessage.ProcessARPC(data.toList()))
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .process_arpc(ReaderProtos.CardReader.ProcessARPC.Builder().data_(data.toByteString()).build())
              .build()
      )
    }
  }

  override fun selectApplication(application: EmvApplication) {
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(PaymentFeatureMessage.SelectApplication(application))
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .select_application(
                  ReaderProtos.CardReader.SelectApplication.Builder()
                      .emv_application(
                          ReaderProtos.EmvApplication.Builder()
                              .adf_name(application.adfName.toByteString())
                              .label(application.label)
                              .build()
                      )
                      .build()
              )
              .build()
      )
    }
  }

  /**
   * The TCP path converts the account type with LcrEnumUtilities.toPosEnum, while the proto
   * carries the raw swig integer value.
   */
  override fun selectAccountType(accountType: CrPaymentAccountType) {
    if (tcpBranFeatureFlag.shouldRunTcpBran) {
      sendMessageToTcpReader(PaymentFeatureMessage.SelectAccountType(LcrEnumUtilities.toPosEnum(accountType)))
    } else {
      sendMessageToReader(
          SendMessageToReader.Builder()
              .select_account_type(
                  ReaderProtos.CardReader.SelectAccountType.Builder().account_type(accountType.swigValue()).build()
              )
              .build()
      )
    }
  }

  /**
   * Always goes through the bus, whatever the TCP flag says.
   */
  override fun onTamperDataSent() {
    sendMessageToReader(
        SendMessageToReader.Builder()
            .on_tamper_data_sent(OnTamperDataSent.Builder().build())
            .build()
    )
  }

  /**
   * Always goes through the bus, like onTamperDataSent.
   */
  override fun onCoreDumpDataSent() {
    sendMessageToReader(
        SendMessageToReader.Builder()
            .on_core_dump_data_sent(OnCoreDumpDataSent.Builder().build())
            .build()
    )
  }

  /**
   * Has an empty body, so the timeout is ignored and nothing is sent.
   */
  override fun sendPowerupHint(timeoutSeconds: Int) {
  }

  /**
   * Sent only over the bus. The payload bytes are wrapped in a ByteString without any change.
   */
  override fun processSecureSessionMessageFromServer(payload: ByteArray) {
    sendMessageToReader(
        SendMessageToReader.Builder()
            .process_secure_session_message_from_server(
                ProcessSecureSessionMessageFromServer.Builder()
                    .payload(payload.toByteString())
                    .build()
            )
            .build()
    )
  }

  override fun abortSecureSession(reason: AbortSecureSessionReason) {
    val messageBuilder = SendMessageToReader.Builder()

    // Only three reasons set an abort field. Any other reason leaves the builder empty, and that
    // empty message is still sent.
    when (reason) {
      AbortSecureSessionReason.NETWORK_ERROR ->
        messageBuilder.abort_secure_session_network_error(AbortSecureSession.Builder().build())

      AbortSecureSessionReason.SERVER_ERROR ->
        messageBuilder.abort_secure_session_server_error(AbortSecureSession.Builder().build())

      AbortSecureSessionReason.CLIENT_ERROR ->
        messageBuilder.abort_secure_session_client_error(AbortSecureSession.Builder().build())

      else -> {
      }
    }

    sendMessageToReader(messageBuilder.build())
  }

  /**
   * ready, processFirmwareUpdateResponse and setDocked all throw IllegalStateException through
   * error().
   */
  override fun ready(): Unit = error("Unexpected call to ForwardingBranCardReader#ready")

  override fun processFirmwareUpdateResponse(updateResponse: AssetUpdateResponse): Unit =
    error("Unexpected call to ForwardingBranCardReader#processFirmwareUpdateResponse")

  override fun setDocked(isDocked: Boolean): Unit =
    error("Unexpected call to ForwardingBranCardReader#setDocked")

  /**
   * Always throws IllegalStateException, whatever the event is.
   */
  override fun onSecureTouchApplicationEvent(event: SecureTouchApplicationEvent) {
    throw IllegalStateException("Should not be forwarding secure touch events to Hodor.")
  }

  /**
   * Maps each emission to its connection flag and passes only changes. For example, true, true,
   * false emits true, false.
   */
  fun onConnectionStatusChanged(): Observable<Boolean> =
      cardReaderInfoRelay
          .map { it.isConnected }
          .distinctUntilChanged()

  /**
   * hide() stops subscribers from casting the stream back to the relay and pushing values into it.
   */
  fun onCardReaderInfoChanged(): Observable<CardReaderInfo> = cardReaderInfoRelay.hide()

  /**
   * Both sources come from the same relay, so each relay emission fires two ticks. Each tick
   * re-reads isReady from the held field, and distinctUntilChanged drops the repeated result.
   */
  fun onReadyChanged(): Observable<Boolean> = Observable.merge(
      onConnectionStatusChanged().map { Unit },
      onCardReaderInfoChanged().map { Unit }
  )
      .map { isReady() }
      .distinctUntilChanged()

  /**
   * Only pushes the given object to subscribers. The held field that isReady, isInPayment and
   * isCardPresent read stays as it was.
   */
  fun updateCardReaderInfo(cardReaderInfo: CardReaderInfo) {
    cardReaderInfoRelay.accept(cardReaderInfo)
  }

  /**
   * Changes the held instance in place, so later isReady calls and the re-emitted relay value both
   * see the proto's fields.
   */
  fun updateCardReaderInfoWithProto(cardReaderInfoProto: ReaderProtos.CardReaderInfo) {
    cardReaderInfo.updateWithProto(cardReaderInfoProto)

    cardReaderInfoRelay.accept(cardReaderInfo)
  }

  private fun sendMessageToTcpReader(readerInput: ReaderInput) {
    // When no TCP reader is connected, the call is skipped and the input is dropped without any
    // log or error.
    readyTcpCardreader()?.sendMessage(readerInput)
  }

  companion object {
    /**
     * Lower bound, exclusive, for every timestamp check in the payment start methods.
     */
    private const val MIN_ACCEPTABLE_TIME = 946929600L * 1000L
  }
}
