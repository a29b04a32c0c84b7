package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage
import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.CancelPayment
import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.CheckCardPresence
import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.EnableSwipePassthrough
import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.ProcessARPC
import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.SelectAccountType
import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.SelectApplication
import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.SendReaderPowerupHint
import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.StartEmvPaymentInteraction
import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.StartTmnPaymentInteraction
import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.TmnSendBytesToReader
import com.squareup.cardreader.ReaderMessage.ReaderOutput.PaymentFeatureOutput
import com.squareup.cardreader.toSwigEnum

import io.reactivex.Observable

/**
 * Snapshot of a connected smart reader that routes payment-feature messages to the legacy reader
 * object held by paymentMessages.
 */
internal data class ConnectedSmartLegacyCardreader(
  override val identifier: CardreaderIdentifier,
  override val type: CardreaderType,
  override val serialNumber: String,
  override val firmwareVersion: String,
  override val fwupState: FirmwareUpdateReadiness,
  val paymentMessages: Messages,
  override val paymentReadiness: PaymentReadiness,
  override val batteryState: BatteryState,
  override val cardInserted: Boolean,
  override val tamperState: TamperState
) : Cardreader.Connected.ConnectedSmart() {

  /**
   * Every command below goes to this one object, taken once from paymentMessages when the snapshot
   * is built.
   */
  private val cardreader = paymentMessages.cardreader

  /**
   * Output comes straight from paymentMessages, so this snapshot adds no filtering or
   * transformation.
   */
  override fun getMessages(): Observable<PaymentFeatureOutput> {
    return paymentMessages.messages
  }

  override fun identify() {
    cardreader.identify()
  }

  /**
   * Each supported message maps to one call on cardreader. Enum fields pass through toSwigEnum
   * first, and other payloads go through as given.
   */
  override fun sendMessage(message: PaymentFeatureMessage) {
    when (message) {
      is PaymentFeatureMessage.InitializePaymentFeature -> {
        // Initialization is not a command a caller can send here, so it fails fast instead of
        // being forwarded.
        throw IllegalArgumentException()
      }
      is StartEmvPaymentInteraction -> cardreader.startPayment(
          message.amountAuthorized, message.timeMillis
      )

      is StartTmnPaymentInteraction -> cardreader.startTmnPayment(
          message.brandId.toSwigEnum(), message.transactionId, message.amountAuthorized
      )

      // CancelPayment is matched by equality, not with "is", because it is a single object and
      // carries no data.
      CancelPayment -> cardreader.cancelPayment()
      is SelectApplication -> cardreader.selectApplication(message.application)
      is ProcessARPC -> cardreader.processARPC(message.data)
      CheckCardPresence -> {
        // Card presence has no matching call on cardreader, so this message throws
        // IllegalArgumentException.
        throw IllegalArgumentException()
      }
      is EnableSwipePassthrough -> cardreader.enableSwipePassthrough(message.enable)
      is SendReaderPowerupHint -> cardreader.sendPowerupHint(message.timeoutSeconds)
      is SelectAccountType -> cardreader.selectAccountType(message.accountType.toSwigEnum())
      is TmnSendBytesToReader -> cardreader.sendTmnDataToReader(message.tmnBytes)
    }
  }
}
