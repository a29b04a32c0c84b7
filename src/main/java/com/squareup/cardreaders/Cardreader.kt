/*
 * Models a card reader's state as a closed hierarchy: a reader is either connected (magstripe or
 * smart) or disconnected (idle, searching or connecting). The variants share a common identifier,
 * name and optional serial number. Connected variants also expose device id, type, readiness and
 * features. Smart readers add firmware, battery, tamper and message traffic, plus methods that
 * send commands to the reader.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.util.Strings
import io.reactivex.Observable

/**
 * The state of a single cardreader.
 */
sealed class Cardreader {
  abstract val identifier: CardreaderIdentifier
  abstract val name: String
  abstract val serialNumber: String?

  /**
   * A reader that is currently connected.
   */
  sealed class Connected : Cardreader() {
    abstract val cardreaderConnectionId: CardreaderConnectionId
    // Connected readers take their identifier from the connection id rather than storing one, so
    // the two can never disagree.
    override val identifier get() = cardreaderConnectionId.cardreaderIdentifier
    abstract val deviceId: String
    abstract val type: CardreaderType

    abstract val interactionReadiness: InteractionReadiness

    abstract val cardreaderFeatures: CardreaderFeatures

    // By default the readiness marks only its third slot Online, every other slot NotConnected,
    // and its flag false.
    data class ConnectedMagstripe(
      override val cardreaderConnectionId: CardreaderConnectionId,
      override val type: CardreaderType,
      override val interactionReadiness: InteractionReadiness = InteractionReadiness(
        Readiness.NotReady.NotConnected,
        Readiness.NotReady.NotConnected,
        Readiness.Ready.Online,
        Readiness.NotReady.NotConnected,
        Readiness.NotReady.NotConnected,
        Readiness.NotReady.NotConnected,
        false,
      ),
      override val name: String,
      override val serialNumber: String? = null,
      private val posDeviceId: String,
      override val cardreaderFeatures: CardreaderFeatures,
      // Derived from the POS device id with a magstripe suffix
      override val deviceId: String = Strings.createMD5Hash(posDeviceId + ":R4"),
    ) : Connected()

    // Unlike the magstripe case, a smart reader's serial number is non-null and provides its
    // device id.
    abstract class ConnectedSmart : Connected() {
      open val hasPciCompliantTms = true
      open val hasPciCompliantLethality = true
      abstract override val serialNumber: String
      abstract val firmwareVersion: String
      abstract val batteryState: BatteryState
      abstract val tamperState: TamperState
      abstract val firmwareAssets: List<FirmwareAssetInfo>
      abstract val fwupState: FirmwareUpdateReadiness
      abstract val cardInserted: Boolean
      abstract val messages: Observable<ReaderMessage.ReaderOutput>
      abstract val traceIdInfo: TraceIdInfo
      /**
       * Lazy delays reading the abstract serialNumber until first access. An eager initializer
       * would run in this class's constructor, before a subclass has set serialNumber, and could
       * capture null.
       */
      override val deviceId: String by lazy { serialNumber }
      abstract val errors: Set<SystemFeatureOutput.ReaderNotification>

      abstract fun identify()
      abstract fun sendMessage(message: ReaderMessage.ReaderInput)
    }
  }

  /**
   * A reader that is not currently connected to the application.
   */
  sealed class Disconnected : Cardreader() {
    /**
     * Null means no reason is recorded; each subclass defaults it to null.
     */
    abstract val disconnectReason: DisconnectionReason?

    data class Idle(
      override val identifier: CardreaderIdentifier,
      override val disconnectReason: DisconnectionReason? = null,
      override val name: String,
      override val serialNumber: String?,
    ) : Disconnected()

    data class Searching(
      override val identifier: CardreaderIdentifier,
      override val disconnectReason: DisconnectionReason? = null,
      override val name: String,
      override val serialNumber: String?,
    ) : Disconnected()

    /**
     * Only the connecting state also carries an optional hardware revision id.
     */
    data class Connecting(
      override val identifier: CardreaderIdentifier,
      override val disconnectReason: DisconnectionReason? = null,
      val hardwareRevisionId: String?,
      override val name: String,
      override val serialNumber: String?,
    ) : Disconnected()
  }
}
