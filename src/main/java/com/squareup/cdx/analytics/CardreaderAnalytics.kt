/*
 * Holds card-reader analytics payloads as a sealed tree of kotlinx.serialization data classes.
 * Encoding through the base serializer accepts any of them and, by default, tags the JSON with the
 * concrete class's serial name. Reader events under ReaderAnalytics share thirteen text fields
 * that are declared abstractly and filled by each subclass's constructor. The RawData classes
 * repeat a subset of those fields beside the kind-specific ones, in their own order. Several
 * classes add getter-only properties that rename constructor fields; these have no backing field,
 * so they are left out of the JSON and each value is written once, under its constructor name.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The analytics payloads of card readers, one type per kind of event. The loggers
 * ([CardreaderAnalyticsLogger], [EmoneyAnalyticsLogger]) turn them into events, and the raw-data
 * types are what those events carry as JSON. Every type is serializable, so a payload encodes
 * whole through [CardreaderAnalytics.serializer].
 */
@Serializable
sealed class CardreaderAnalytics {

  /**
   * A reader event. Each kind adds its own fields to the reader's identity, its comms rates and
   * ids that every reader event carries.
   */
  @Serializable
  sealed class ReaderAnalytics : CardreaderAnalytics() {
    /**
     * These abstract properties have no backing field here, so they add nothing to the JSON
     * themselves. Each subclass overrides them as constructor parameters, which is where they are
     * serialized, in that constructor's order.
     */
    abstract val eventName: String
    abstract val serialNumber: String
    abstract val readerType: String
    abstract val firmwareVersion: String
    abstract val connectionType: String
    /**
     * Typed as one String rather than a structure, so the payload keeps the timings exactly as the
     * builder formatted them. It is non-null, so a reader event with no payment must still pass a
     * string.
     */
    abstract val paymentTimings: String
    /**
     * Both comms rates are text, not numbers, so their format and units are fixed by whoever
     * builds the payload, and the JSON carries them as strings.
     */
    abstract val inCommsRate: String
    abstract val outCommsRate: String
    /**
     * A count kept as a string, so JSON readers see "12" rather than 12, unlike
     * BatteryReaderEventAnalytics.chargePercent, which is a Long.
     */
    abstract val chargeCycleCount: String
    abstract val sessionId: String
    abstract val cardReaderId: String
    /**
     * Non-null here, while the same id is nullable in ReaderErrorEventAnalyticsV2 and the BLE
     * types. A value taken from those needs a non-null substitute before it can fill this field.
     */
    abstract val connectionSessionTraceId: String
    /**
     * Every ReaderAnalytics subclass carries this, but the FirmwareUpdate, FwVersions, ReaderError
     * and SecureSessionRevocation raw data classes leave it out, so it is not in every raw
     * payload.
     */
    abstract val firmwareAssetVersionInfo: String

    /** Battery charge as read from the reader. */
    @Serializable
    data class BatteryReaderEventAnalytics(
      override val eventName: String,
      override val serialNumber: String,
      override val readerType: String,
      override val firmwareVersion: String,
      override val connectionType: String,
      override val paymentTimings: String,
      override val inCommsRate: String,
      override val outCommsRate: String,
      override val chargeCycleCount: String,
      override val sessionId: String,
      override val cardReaderId: String,
      override val connectionSessionTraceId: String,
      override val firmwareAssetVersionInfo: String,
      val chargePercent: Long,
      val isCharging: String,
    ) : ReaderAnalytics()

    /** A reader event of a payment, with the payment's ids. */
    @Serializable
    data class WithPaymentIdsReaderEventAnalytics(
      override val eventName: String,
      override val serialNumber: String,
      override val readerType: String,
      override val firmwareVersion: String,
      override val connectionType: String,
      override val paymentTimings: String,
      override val inCommsRate: String,
      override val outCommsRate: String,
      override val chargeCycleCount: String,
      override val sessionId: String,
      override val cardReaderId: String,
      override val connectionSessionTraceId: String,
      override val firmwareAssetVersionInfo: String,
      val serverTenderId: String,
      val clientTenderId: String,
      val paymentSessionId: String,
      val cardPresenceRequired: String,
    ) : ReaderAnalytics()

    /** An entry of the reader firmware's own event log. */
    @Serializable
    data class FirmwareReaderEventAnalytics(
      override val eventName: String,
      override val serialNumber: String,
      override val readerType: String,
      override val firmwareVersion: String,
      override val connectionType: String,
      override val paymentTimings: String,
      override val inCommsRate: String,
      override val outCommsRate: String,
      override val chargeCycleCount: String,
      override val sessionId: String,
      override val cardReaderId: String,
      override val connectionSessionTraceId: String,
      override val firmwareAssetVersionInfo: String,
      val message: String,
      val timestamp: Long,
      val source: String,
      val event: String,
    ) : ReaderAnalytics()

    /** The reader's TMS country code against the user's. */
    @Serializable
    data class FirmwareTmsEventAnalytics(
      override val eventName: String,
      override val serialNumber: String,
      override val readerType: String,
      override val firmwareVersion: String,
      override val connectionType: String,
      override val paymentTimings: String,
      override val inCommsRate: String,
      override val outCommsRate: String,
      override val chargeCycleCount: String,
      override val sessionId: String,
      override val cardReaderId: String,
      override val connectionSessionTraceId: String,
      override val firmwareAssetVersionInfo: String,
      val tmsCountryCode: String,
      val userCountryCode: String,
    ) : ReaderAnalytics()

    /** The comms protocol versions of reader and register. */
    @Serializable
    data class CommsProtocolVersionReaderEventAnalytics(
      override val eventName: String,
      override val serialNumber: String,
      override val readerType: String,
      override val firmwareVersion: String,
      override val connectionType: String,
      override val paymentTimings: String,
      override val inCommsRate: String,
      override val outCommsRate: String,
      override val chargeCycleCount: String,
      override val sessionId: String,
      override val cardReaderId: String,
      override val connectionSessionTraceId: String,
      override val firmwareAssetVersionInfo: String,
      val readerProtocolVersion: String,
      val registerProtocolVersion: String,
      val crCommsVersionResult: String,
    ) : ReaderAnalytics()

    /** A step of a firmware update. */
    @Serializable
    data class FirmwareUpdateReaderEventAnalytics(
      override val eventName: String,
      override val serialNumber: String,
      override val readerType: String,
      override val firmwareVersion: String,
      override val connectionType: String,
      override val paymentTimings: String,
      override val inCommsRate: String,
      override val outCommsRate: String,
      override val chargeCycleCount: String,
      override val sessionId: String,
      override val cardReaderId: String,
      override val connectionSessionTraceId: String,
      override val firmwareAssetVersionInfo: String,
      val firmwareUpdateSessionId: String,
    ) : ReaderAnalytics()

    /** The versions of the reader's firmware components. */
    @Serializable
    data class FwVersionsReaderEventAnalytics(
      override val eventName: String,
      override val serialNumber: String,
      override val readerType: String,
      override val firmwareVersion: String,
      override val connectionType: String,
      override val paymentTimings: String,
      override val inCommsRate: String,
      override val outCommsRate: String,
      override val chargeCycleCount: String,
      override val sessionId: String,
      override val cardReaderId: String,
      override val connectionSessionTraceId: String,
      override val firmwareAssetVersionInfo: String,
      val firmwareComponentVersions: String,
    ) : ReaderAnalytics()

    /** A step of a payment on the reader. */
    @Serializable
    data class PaymentReaderEventAnalytics(
      override val eventName: String,
      override val serialNumber: String,
      override val readerType: String,
      override val firmwareVersion: String,
      override val connectionType: String,
      override val paymentTimings: String,
      override val inCommsRate: String,
      override val outCommsRate: String,
      override val chargeCycleCount: String,
      override val sessionId: String,
      override val cardReaderId: String,
      override val connectionSessionTraceId: String,
      override val firmwareAssetVersionInfo: String,
      val paymentResult: String,
      val standardMessage: String,
      val cardAction: String,
      val approvedOffline: String,
      val cardBrand: String,
      val present: String,
      val willContinuePayment: String,
      val transactionType: String,
      val amountAuthorized: String,
      val startPaymentResult: String,
      val brandId: String,
      val requestType: String,
      val tmnTransactionResult: String,
      val transactionId: String,
      val loyaltyPassUrl: String,
      val merchantLoyaltyId: String,
    ) : ReaderAnalytics()

    /** An error that the reader reported. */
    @Serializable
    data class ReaderErrorEventAnalytics(
      override val eventName: String,
      override val serialNumber: String,
      override val readerType: String,
      override val firmwareVersion: String,
      override val connectionType: String,
      override val paymentTimings: String,
      override val inCommsRate: String,
      override val outCommsRate: String,
      override val chargeCycleCount: String,
      override val sessionId: String,
      override val cardReaderId: String,
      override val connectionSessionTraceId: String,
      override val firmwareAssetVersionInfo: String,
      val crsReaderError: String,
    ) : ReaderAnalytics()

    /** The server revoked the reader's secure session. */
    @Serializable
    data class SecureSessionRevocationEventAnalytics(
      override val eventName: String,
      override val serialNumber: String,
      override val readerType: String,
      override val firmwareVersion: String,
      override val connectionType: String,
      override val paymentTimings: String,
      override val inCommsRate: String,
      override val outCommsRate: String,
      override val chargeCycleCount: String,
      override val sessionId: String,
      override val cardReaderId: String,
      override val connectionSessionTraceId: String,
      override val firmwareAssetVersionInfo: String,
      val title: String,
      val description: String,
      val uxHintString: String,
    ) : ReaderAnalytics()

    /** The reader's battery as its status workflow read it. */
    @Serializable
    data class ReaderBatteryInfoEventAnalytics(
      val batteryStatus: String,
      val batteryPercentage: Int,
      val batteryLevel: String,
      val batteryVoltage: Int,
      val batteryCurrent: Int,
      val batteryTemperature: Int,
      val isCritical: Boolean,
      val readerType: String,
      val connectionType: String,
      val firmwareVersions: String,
      val readerSerialNumber: String,
    ) : CardreaderAnalytics() {
      // ReaderBatteryInfoEventAnalytics is nested in ReaderAnalytics but extends
      // CardreaderAnalytics directly, so it has none of the abstract reader fields and a when over
      // ReaderAnalytics subclasses does not include it. These getters give it the serialNumber and
      // firmwareVersion names the other reader types use. They have no backing field, so the JSON
      // keeps only readerSerialNumber and firmwareVersions.
      val serialNumber: String get() = readerSerialNumber
      val firmwareVersion: String get() = firmwareVersions
    }
  }

  /**
   * Holds only the seven shared comms and id values of a reader event, leaving out eventName, the
   * four identity fields and paymentTimings. kotlinx writes keys in constructor order, so
   * firmwareAssetVersionInfo comes last.
   */
  @Serializable
  data class ReaderEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: String,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String,
    val firmwareAssetVersionInfo: String,
  ) : CardreaderAnalytics()

  /**
   * Adds clientTenderId, paymentSessionId and cardPresenceRequired to the shared values, but not
   * serverTenderId, which only WithPaymentIdsReaderEventAnalytics has. The payment ids sit before
   * firmwareAssetVersionInfo in the JSON.
   */
  @Serializable
  data class WithPaymentIdsReaderEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: String,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String,
    val clientTenderId: String,
    val paymentSessionId: String,
    val cardPresenceRequired: String,
    val firmwareAssetVersionInfo: String,
  ) : CardreaderAnalytics()

  /**
   * Of the firmware log entry's four own fields, only event is kept; message, timestamp and source
   * exist only on FirmwareReaderEventAnalytics.
   */
  @Serializable
  data class FirmwareReaderEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: String,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String,
    val event: String,
    val firmwareAssetVersionInfo: String,
  ) : CardreaderAnalytics()

  /**
   * Keeps both country codes as given. Nothing here compares them, so whether they match is left
   * to whoever reads the event.
   */
  @Serializable
  data class FirmwareTmsEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: String,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String,
    val tmsCountryCode: String,
    val userCountryCode: String,
    val firmwareAssetVersionInfo: String,
  ) : CardreaderAnalytics()

  /**
   * Carries both protocol versions and crCommsVersionResult as text, after the shared values and
   * before firmwareAssetVersionInfo.
   */
  @Serializable
  data class CommsProtocolVersionReaderEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: String,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String,
    val readerProtocolVersion: String,
    val registerProtocolVersion: String,
    val crCommsVersionResult: String,
    val firmwareAssetVersionInfo: String,
  ) : CardreaderAnalytics()

  /**
   * Unlike ReaderEventRawData it has no firmwareAssetVersionInfo, so the update session id is the
   * last key. The asset info of FirmwareUpdateReaderEventAnalytics is not carried over here.
   */
  @Serializable
  data class FirmwareUpdateReaderEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: String,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String,
    val firmwareUpdateSessionId: String,
  ) : CardreaderAnalytics()

  /**
   * Also without firmwareAssetVersionInfo. firmwareComponentVersions is one string, so the
   * components' versions must already be joined into text by whoever builds it.
   */
  @Serializable
  data class FwVersionsReaderEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: String,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String,
    val firmwareComponentVersions: String,
  ) : CardreaderAnalytics()

  /**
   * Keeps every payment field of PaymentReaderEventAnalytics, in the same order and as text.
   * amountAuthorized is a string too, so it must be parsed before any arithmetic.
   */
  @Serializable
  data class PaymentReaderEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: String,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String,
    val paymentResult: String,
    val standardMessage: String,
    val cardAction: String,
    val approvedOffline: String,
    val cardBrand: String,
    val present: String,
    val willContinuePayment: String,
    val transactionType: String,
    val amountAuthorized: String,
    val startPaymentResult: String,
    val brandId: String,
    val requestType: String,
    val tmnTransactionResult: String,
    val transactionId: String,
    val loyaltyPassUrl: String,
    val merchantLoyaltyId: String,
    val firmwareAssetVersionInfo: String,
  ) : CardreaderAnalytics()

  /**
   * The smallest of the first-version raw types: it has no connectionSessionTraceId and no
   * firmwareAssetVersionInfo, only the rates, cycle count, ids and crsReaderError.
   */
  @Serializable
  data class ReaderErrorEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: String,
    val sessionId: String,
    val cardReaderId: String,
    val crsReaderError: String,
  ) : CardreaderAnalytics()

  /**
   * Keeps the revocation's title, description and uxHintString but, like the firmware update raw
   * data, drops firmwareAssetVersionInfo.
   */
  @Serializable
  data class SecureSessionRevocationEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: String,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String,
    val title: String,
    val description: String,
    val uxHintString: String,
  ) : CardreaderAnalytics()

  /**
   * A new error of a connected smart reader. The constructor takes the reader's state as the
   * runner reads it; the loggers read the names the events use.
   */
  @Serializable
  data class ReaderErrorEventAnalyticsV2(
    val errorCode: String,
    val cardreaderType: String,
    val cardreaderConnectionCategory: String,
    val cardreaderFirmwareVersion: String,
    val cardreaderSerialNumber: String,
    val cardreaderId: String,
    val connectionSession: String?,
  ) : CardreaderAnalytics() {
    // These getters map the constructor names onto the names the first-version reader types use.
    // They are getter-only and so not serialized: the JSON keeps errorCode, cardreaderType and the
    // other constructor names, once each.
    val crsReaderError: String get() = errorCode
    val readerType: String get() = cardreaderType
    val connectionType: String get() = cardreaderConnectionCategory
    val firmwareVersion: String get() = cardreaderFirmwareVersion
    val serialNumber: String get() = cardreaderSerialNumber
    val cardReaderId: String get() = cardreaderId
    // Nullable like connectionSession, which has no default, so decoding in kotlinx's default
    // configuration needs the key present even when its value is null.
    val connectionSessionTraceId: String? get() = connectionSession
  }

  /**
   * Only the reader id and the error; compared with ReaderErrorEventRawData it drops the rates,
   * the charge cycle count and the session id.
   */
  @Serializable
  data class ReaderErrorEventRawDataV2(
    val cardReaderId: String,
    val crsReaderError: String,
  ) : CardreaderAnalytics()

  /** A step of a BLE reader's connection, with what was measured around it. */
  @Serializable
  data class BleConnectionStateTransitionAnalytics(
    val readerEventName: String,
    val hardwareSerialNumber: String,
    val readerName: String,
    val firmwareVersion: String,
    val batteryInfo: CardReaderBatteryInfoAnalytics?,
    val connectionError: String,
    val errorBeforeConnection: String,
    val secondsSinceLastLCRCommunication: String,
    val macAddress: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String?,
    val currentBleState: String,
    val previousBleState: String,
    val receivedBleAction: String,
    val unlocalizedDescription: String,
    val rssiMin: String,
    val rssiMax: String,
    val rssiMean: String,
    val rssiVariance: String,
    val rssiStdDev: String,
    val rssiSamples: String,
    val hoursMinutesAndSecondsSinceLastLCRCommunicationString: String,
    val secondsSinceLastSuccessfulConnection: String,
    val secondsSinceLastConnectionAttempt: String,
    val readerState: String,
    val bleRate: String,
    val bondedDevicesCountExcludingCurrent: String,
    val connectedDevicesCountExcludingCurrent: String,
    val internetConnection: String,
    val additionalContext: String,
    val connectionAttemptNumber: String,
    val disconnectStatus: String,
    val disconnectRequestedBeforeDisconnection: String,
    val bluetoothEnabled: String,
    val willReconnect: String,
    val noReconnectReason: String,
    val bleConnectType: String,
    val firmwareAssetVersionInfo: String,
  ) : CardreaderAnalytics()

  /**
   * Drops readerEventName, hardwareSerialNumber, readerName, firmwareVersion, connectionError,
   * errorBeforeConnection and secondsSinceLastLCRCommunication. Where
   * BleConnectionStateTransitionAnalytics nests batteryInfo as an object of its concrete type,
   * with no type tag, this class flattens it into four nullable values and leaves out percentage
   * and batteryMode. A transition without battery info can leave those four null, while every
   * other field stays required text.
   */
  @Serializable
  data class BleConnectionStateTransitionAnalyticsRawData(
    val macAddress: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String?,
    val currentBleState: String,
    val previousBleState: String,
    val receivedBleAction: String,
    val unlocalizedDescription: String,
    val rssiMin: String,
    val rssiMax: String,
    val rssiMean: String,
    val rssiVariance: String,
    val rssiStdDev: String,
    val rssiSamples: String,
    val hoursMinutesAndSecondsSinceLastLCRCommunicationString: String,
    val secondsSinceLastSuccessfulConnection: String,
    val secondsSinceLastConnectionAttempt: String,
    val readerState: String,
    val bleRate: String,
    val bondedDevicesCountExcludingCurrent: String,
    val connectedDevicesCountExcludingCurrent: String,
    val internetConnection: String,
    val additionalContext: String,
    val connectionAttemptNumber: String,
    val disconnectStatus: String,
    val disconnectRequestedBeforeDisconnection: String,
    val bluetoothEnabled: String,
    val willReconnect: String,
    val noReconnectReason: String,
    val chargeMilliamps: String?,
    val voltageMillivolts: String?,
    val celsius: String?,
    val critical: String?,
    val bleConnectType: String,
    val firmwareAssetVersionInfo: String,
  ) : CardreaderAnalytics()

  /** A step of pairing a BLE reader. */
  @Serializable
  data class BlePairingEventAnalytics(
    val eventName: String,
    val serialNumber: String,
    val readerType: String,
    val firmwareVersion: String,
    val connectionType: String,
    val errorDescription: String,
    val lookingToPair: String,
    val macAddress: String,
    val lastBondingFailureReason: String,
    val lastDisconnectReason: String,
    val diagnosticStatus: String,
    val deviceStatusCoredumpPresent: String,
  ) : CardreaderAnalytics()

  /**
   * Keeps only the six pairing-specific values of BlePairingEventAnalytics; the event name, the
   * reader identity and errorDescription stay out of the raw data.
   */
  @Serializable
  data class BlePairingEventAnalyticsRawData(
    val lookingToPair: String,
    val macAddress: String,
    val lastBondingFailureReason: String,
    val lastDisconnectReason: String,
    val diagnosticStatus: String,
    val deviceStatusCoredumpPresent: String,
  ) : CardreaderAnalytics()

  /** The rates of a BLE reader's connection. */
  @Serializable
  data class BleConnectionRateAnalytics(
    val inCommsRate: String,
    val outCommsRate: String,
  ) : CardreaderAnalytics()

  /** What a BLE reader advertised on its side channel. */
  @Serializable
  data class BleSideChannelAnalytics(
    val identifier: String,
    val lastBondingFailureCode: Byte,
    val lastDisconnectReasonCode: Byte,
    val bleDiagnosticStatusCode: Byte,
    val coreDumpPresent: Boolean,
    val sessionTraceId: String?,
  ) : CardreaderAnalytics() {
    // connectionType returns identifier unchanged and is not serialized. The three codes are
    // signed Bytes, so a code above 127 appears negative: a byte of 200 is stored and written as
    // -56.
    val connectionType: String get() = identifier
  }

  /** The phone's Bluetooth was switched. */
  @Serializable
  data class BluetoothStatusChangedAnalytics(
    val status: String,
    val supportsBle: Boolean,
    val supportsBluetooth: Boolean,
  ) : CardreaderAnalytics()

  /** A reader's battery, each value as text ("" when unknown). */
  @Serializable
  data class CardReaderBatteryInfoAnalytics(
    val percentage: String,
    val milliamps: String,
    val millivolts: String,
    val celsius: String,
    val isCritical: String,
    val batteryMode: String,
  ) : CardreaderAnalytics()

  /** A push notification about the time left in offline mode. */
  @Serializable
  data class OfflineModeNotificationAnalytics(
    val serialNumber: String,
    val readerTypeKey: String,
    val firmwareVersion: String,
    val connectionType: String,
    val hoursRemaining: Long,
  ) : CardreaderAnalytics()

  /**
   * A debug message of a reader. The message itself is not serialized: events carry its
   * [DebugMessage.safeToString].
   */
  @Serializable
  data class ReaderMessageAnalytics(
    val readerIdentifier: String,
    val readerInstanceId: Int,
    @Transient val debugMessage: DebugMessage? = null,
  ) : CardreaderAnalytics() {
    /**
     * These three getters are not serialized; readerId and connectionType only rename
     * readerInstanceId and readerIdentifier.
     */
    val readerId: Int get() = readerInstanceId
    val connectionType: String get() = readerIdentifier
    val message: DebugMessage get() = checkNotNull(debugMessage) { "No debug message" }
  }

  /** A reader workflow moved from one state to another. */
  @Serializable
  data class ReaderWorkflowStateTransitionAnalytics(
    val workflow: String,
    val readerIdentifier: String?,
    val cardreaderConnectionId: Int?,
    val oldState: String,
    val newState: String,
    val connectionType: String?,
  ) : CardreaderAnalytics()

  /** A read or write of a record on the reader. */
  @Serializable
  data class RecordInteractionAnalytics(
    val connectionType: String,
    val recordInteraction: String,
    val readerFirmwareVersion: String,
    val serialNumber: String,
    val useSecureFlow: Boolean,
  ) : CardreaderAnalytics()

  /** A serial number that matched no known reader code. */
  @Serializable
  data class SerialNumberParsingErrorAnalytics(
    val serialNumber: String,
    val connectionType: String,
  ) : CardreaderAnalytics()

  /** The reader's TMS country does not match the account's. */
  @Serializable
  data class TmsLethalityAnalytics(
    val serialNumber: String,
    val tmsCountryCode: String?,
    val isExistingDevice: Boolean?,
    val accountCountryCode: String?,
  ) : CardreaderAnalytics()

  /** A USB reader was discovered, connected or disconnected. */
  @Serializable
  data class UsbCardreaderConnectionAnalytics(
    val serialNumber: String,
    val cardreaderType: String,
    val firmwareVersion: String,
    val connectionCategory: String,
    val connectorType: String,
  ) : CardreaderAnalytics() {
    /**
     * readerType, connectionType and portName rename cardreaderType, connectionCategory and
     * connectorType. They have no backing fields, so the JSON holds only the constructor names.
     */
    val readerType: String get() = cardreaderType
    val connectionType: String get() = connectionCategory
    val portName: String get() = connectorType
  }

  /** The steps of an e-money (TMN) payment. */
  @Serializable
  sealed class EmoneyAnalytics : CardreaderAnalytics() {
    /**
     * Carries only the transaction id. Every Tmn-named type here except TmnAudioMessageAnalytics
     * has one, and it is non-null in each of them.
     */
    @Serializable
    data class TmnAnalytics(val transactionId: String) : EmoneyAnalytics()

    /**
     * success is a plain Boolean, so both outcomes use the same type. connectionId is nullable
     * with no default, so callers must pass it, null or not.
     */
    @Serializable
    data class TmnToTmnAnalytics(
      val transactionId: String,
      val success: Boolean,
      val connectionId: String?,
    ) : EmoneyAnalytics()

    /**
     * Both ids after transactionId may be null, and neither has a default, so callers pass them
     * explicitly.
     */
    @Serializable
    data class TmnMiryoAnalytics(
      val transactionId: String,
      val connectionId: String?,
      val miryoTransactionId: String?,
    ) : EmoneyAnalytics()

    /**
     * Nothing here bounds retryCount, so whatever Int the caller passes, negative included, is
     * written as it is.
     */
    @Serializable
    data class TmnProxyMessageAnalytics(
      val transactionId: String,
      val connectionId: String?,
      val retryCount: Int,
    ) : EmoneyAnalytics()

    /**
     * The same shape as TmnMiryoAnalytics without miryoTransactionId.
     */
    @Serializable
    data class TmnCommunicationAnalytics(
      val transactionId: String,
      val connectionId: String?,
    ) : EmoneyAnalytics()

    /**
     * The only e-money type here with no id at all, just the audio message text.
     */
    @Serializable
    data class TmnAudioMessageAnalytics(val audioMessage: String) : EmoneyAnalytics()

    /**
     * Holds nothing but a connection id that may be null, so a serialized payload can carry no
     * value beyond its type tag.
     */
    @Serializable
    data class MiryoNetworkAnalytics(val connectionId: String?) : EmoneyAnalytics()
  }
}
