/*
 * Adapts a legacy smart card reader to the connected smart reader model. Reader output comes from
 * the stream in `paymentMessages`, and commands go the other way: `sendMessage` turns each typed
 * `ReaderInput` into one direct call on the `cardreader` that `paymentMessages` holds. Because the
 * class is a data class, every constructor property, `paymentMessages` included, takes part in
 * equality and `copy`.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureMessage.CancelPayment
import com.squareup.cardreader.PaymentFeatureMessage.CheckCardPresence
import com.squareup.cardreader.PaymentFeatureMessage.EnableSwipePassthrough
import com.squareup.cardreader.PaymentFeatureMessage.ProcessARPC
import com.squareup.cardreader.PaymentFeatureMessage.SelectAccountType
import com.squareup.cardreader.PaymentFeatureMessage.SelectApplication
import com.squareup.cardreader.PaymentFeatureMessage.SendReaderPowerupHint
import com.squareup.cardreader.PaymentFeatureMessage.StartEmvPaymentInteraction
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.cardreader.TmnInteraction.StartTmnPaymentInteraction
import com.squareup.cardreader.TmnInteraction.TmnSendBytesToReader
import com.squareup.cardreader.toSwigEnum

import io.reactivex.Observable

internal data class ConnectedSmartLegacyCardreader(
  override val cardreaderConnectionId: CardreaderConnectionId,
  override val type: CardreaderType,
  override val serialNumber: String,
  override val firmwareVersion: String,
  override val fwupState: FirmwareUpdateReadiness,
  val paymentMessages: Messages,
  override val interactionReadiness: InteractionReadiness,
  override val batteryState: BatteryState,
  override val cardInserted: Boolean,
  override val tamperState: TamperState,
  override val name: String,
  override val cardreaderFeatures: CardreaderFeatures
) : Cardreader.Connected.ConnectedSmart() {

  // The legacy reader reports no notifications, trace ids or firmware assets through this model.
  override val errors: Set<ReaderNotification> get() = emptySet()
  /**
   * A new empty `TraceIdInfo` is built on every read, because this is a getter and not a stored
   * value.
   */
  override val traceIdInfo: TraceIdInfo get() = TraceIdInfo()
  override val firmwareAssets: List<FirmwareAssetInfo> get() = emptyList()

  /**
   * Read once, when the object is built; every command afterwards goes through this one instance,
   * so a `copy` keeps the same reader unless `paymentMessages` is replaced.
   */
  private val cardreader = paymentMessages.cardreader

  /**
   * The `cast` works item by item, so any emitted item that is not a `ReaderOutput` ends the
   * stream with a `ClassCastException` instead of being filtered out.
   */
  override val messages: Observable<ReaderOutput>
    get() = paymentMessages.messages.cast(ReaderOutput::class.java)

  override fun identify() {
    cardreader.identify()
  }

  /**
   * Before each call, enum values are converted with `toSwigEnum` and ARPC data with
   * `toByteArray`. An input type the legacy reader cannot act on throws `IllegalArgumentException`
   * at once, with no message, so callers must pick only the messages listed here.
   */
  override fun sendMessage(message: ReaderInput) {
    when (message) {
      is PaymentFeatureMessage.InitializePaymentFeature -> {
        throw IllegalArgumentException()
      }
      is StartEmvPaymentInteraction -> cardreader.startPayment(
          message.amountAuthorized, message.timeMillis
      )

      is StartTmnPaymentInteraction -> cardreader.startTmnPayment(
          message.brandId.toSwigEnum(), message.transactionId, message.amountAuthorized
      )

      // `CancelPayment` and `CheckCardPresence` are singleton objects, so they match by equality;
      // the other cases match by type.
      CancelPayment -> cardreader.cancelPayment()
      is SelectApplication -> cardreader.selectApplication(message.application)
      is ProcessARPC -> cardreader.processARPC(message.arpcData.toByteArray())
      // Presence checks are not passed to the legacy reader; asking for one throws.
      CheckCardPresence -> {
        throw IllegalArgumentException()
      }
      is EnableSwipePassthrough -> cardreader.enableSwipePassthrough(message.enable)
      is SendReaderPowerupHint -> cardreader.sendPowerupHint(message.timeoutSeconds)
      is SelectAccountType -> cardreader.selectAccountType(message.accountType.toSwigEnum())
      is TmnSendBytesToReader -> cardreader.sendTmnDataToReader(message.tmnBytes)
      // The legacy reader takes no other message.
      else -> throw IllegalArgumentException()
    }
  }
}
