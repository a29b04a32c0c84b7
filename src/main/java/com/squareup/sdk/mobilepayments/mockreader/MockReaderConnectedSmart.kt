/*
 * Presents a simulated smart card reader to the card reader stack and passes its traffic through a
 * MockReaderCardMessenger. Inputs sent to the reader go to the messenger. The messenger's
 * responses stream, filtered to ReaderOutput, becomes the reader's messages. Card insertion is
 * read from the messenger on each access, so cardInserted and interactionReadiness are recomputed
 * every time. The feature set, connection id and messages stream are fixed when the object is
 * built. Equality and hashing look only at the identifier's name.
 */
package com.squareup.sdk.mobilepayments.mockreader

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.cardreaders.BatteryLevel
import com.squareup.cardreaders.BatteryState
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.FirmwareUpdateReadiness
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness.NotReady.NotConnected
import com.squareup.cardreaders.Readiness.NotReady.StaleDippedCard
import com.squareup.cardreaders.Readiness.Ready.Online
import com.squareup.cardreaders.SecureSessionType
import com.squareup.cardreaders.TamperState
import com.squareup.cardreaders.TraceIdInfo

import io.reactivex.Observable

internal class MockReaderConnectedSmart(
  identifier: CardreaderIdentifier,
  override val type: CardreaderType,
  override val serialNumber: String,
  override val firmwareVersion: String = "1.33.7",
  override val batteryState: BatteryState = BatteryState.HasBattery(
    PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGED,
    100,
    BatteryLevel.FULL,
    5,
    -34,
    26,
    false
  ),
  override val fwupState: FirmwareUpdateReadiness = FirmwareUpdateReadiness.NoUpdateAvailable(),
  val mockReaderCardMessenger: MockReaderCardMessenger,
  override val tamperState: TamperState = TamperState.NotTampered,
  override val errors: Set<ReaderNotification> = setOf(),
  override val traceIdInfo: TraceIdInfo = TraceIdInfo(),
  override val name: String = identifier.name,
  override val firmwareAssets: List<FirmwareAssetInfo> = listOf()
) : ConnectedSmart() {

  /**
   * Does nothing, so no identification exchange is simulated and nothing is sent to the messenger.
   */
  override fun identify() {}

  override fun sendMessage(message: ReaderInput) {
    // Each input is forwarded unchanged. Any reply arrives later on messages, not as a return
    // value.
    mockReaderCardMessenger.send(message)
  }

  /**
   * Built once from the constant 1 and the identifier, so two instances with the same identifier
   * get connection ids made from identical arguments.
   */
  override val cardreaderConnectionId: CardreaderConnectionId = CardreaderConnectionId(
    1,
    identifier
  )

  /**
   * Fixed for every instance: each support flag is true, hasBattery is false and no secure session
   * is used, whatever type or batteryState was passed in.
   */
  override val cardreaderFeatures: CardreaderFeatures = object : CardreaderFeatures {
    override val hasBattery: Boolean = false
    override val supportsEmvDips: Boolean = true
    override val supportsEmvTaps: Boolean = true
    override val supportsEmvStoreAndForward: Boolean = true
    override val supportsSwipes: Boolean = true
    override val supportsTmnTaps: Boolean = true
    override val secureSessionType: SecureSessionType = SecureSessionType.None
    override val supportsNfcTimeouts: Boolean = true
    override val supportsFirmwareUpdate: Boolean = true
    override val supportsTamper: Boolean = true
    override val supportsCoreDump: Boolean = true
    override val supportsRecord: Boolean = true
    override val supportsAppleVas: Boolean = true
    override val supportsSpeDrivenPaymentVolume: Boolean = true
    override val supportsReadNfcPayload: Boolean = true
  }
  /**
   * A getter, not a stored value, so each read reflects the messenger's current state.
   */
  override val cardInserted: Boolean
    get() = mockReaderCardMessenger.cardInserted
  /**
   * Created once at construction. ofType drops any response item that is not a ReaderOutput.
   */
  override val messages: Observable<ReaderOutput> =
    mockReaderCardMessenger.responses.ofType(ReaderOutput::class.java)
  /**
   * With a card inserted, the first two values are StaleDippedCard and the last argument is true.
   * With no card, both are Online and the last argument is false. The third and fourth are always
   * NotConnected, and the fifth and sixth are always Online.
   */
  override val interactionReadiness: InteractionReadiness
    get() = InteractionReadiness(
      if (cardInserted) StaleDippedCard else Online,
      if (cardInserted) StaleDippedCard else Online,
      NotConnected,
      NotConnected,
      Online,
      Online,
      cardInserted
    )

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // The class is final, so only another MockReaderConnectedSmart passes. A null other has a null
    // javaClass and returns false.
    if (javaClass != other?.javaClass) {
      return false
    }
    // This cast cannot fail once the class check has passed.
    val smart = other as MockReaderConnectedSmart
    // Only the name is compared, so two readers with the same name but different serial numbers or
    // firmware versions are equal.
    if (identifier.name != smart.identifier.name) {
      return false
    }
    return true
  }

  /**
   * Hashes only the identifier name, the one field equals compares, so equal instances hash alike
   * and the hash does not change when a card is inserted or removed.
   */
  override fun hashCode(): Int {
    return identifier.name.hashCode()
  }
}
