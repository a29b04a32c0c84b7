/*
 * Builds eventstream AppEvent objects for card reader telemetry from the various
 * CardreaderAnalytics records. ReaderEs2Event is the base payload, and its subclasses add fields
 * for particular event kinds. Companion factory methods copy reader identity fields (serial
 * number, reader type, firmware, connection type) into the hw_* properties. Each factory also
 * produces a JSON string for the raw-data property. That JSON comes from private getRawData
 * extensions or from toRawData; they either serialize the analytics object itself or first copy
 * selected fields into a dedicated raw-data class. The factories keep no state, so they can be
 * called in any order.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.CardreaderAnalytics.BleConnectionStateTransitionAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.BleConnectionStateTransitionAnalyticsRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.BlePairingEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.BlePairingEventAnalyticsRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.BleSideChannelAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.BluetoothStatusChangedAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.CommsProtocolVersionReaderEventRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.FirmwareReaderEventRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.FirmwareTmsEventRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.FirmwareUpdateReaderEventRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.FwVersionsReaderEventRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.OfflineModeNotificationAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.PaymentReaderEventRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.BatteryReaderEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.CommsProtocolVersionReaderEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.FirmwareReaderEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.FirmwareTmsEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.FirmwareUpdateReaderEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.FwVersionsReaderEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.PaymentReaderEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.ReaderErrorEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.SecureSessionRevocationEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.WithPaymentIdsReaderEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderErrorEventAnalyticsV2
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderErrorEventRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderErrorEventRawDataV2
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderEventRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderMessageAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.RecordInteractionAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.SecureSessionRevocationEventRawData
import com.squareup.cdx.analytics.CardreaderAnalytics.UsbCardreaderConnectionAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.WithPaymentIdsReaderEventRawData
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Base reader telemetry payload, always sent under the READER_CATALOG catalog. Every optional hw_*
 * field and the payment timing field default to an empty string when a factory leaves them out,
 * but callers may still pass null. reader_telemetry_data_rawdata is required and holds a JSON
 * string built by the companion helpers.
 */
open class ReaderEs2Event(
    val hw_event_name: String,
    val hw_serial_number: String? = "",
    val hw_reader_type_key: String? = "",
    val hw_firmware_version: String? = "",
    val hw_connection_type: String? = "",
    val reader_telemetry_data_rawdata: String,
    val reader_telemetry_payment_timing_rawdata: String? = "",
) : AppEvent(PeripheralEventValue.READER_CATALOG.value) {
  /**
   * Fixed for every instance and subclass, so all events built here report the same event type
   * whatever their catalog or name.
   */
  val hw_event_type: String = PeripheralEventValue.READER.value

  companion object {
    /**
     * Picks the concrete event class from the runtime type of the analytics record, and the first
     * matching branch wins. A record matching none of the listed types falls through to a plain
     * ReaderEs2Event carrying only the common fields. Putting a new subtype branch after a branch
     * for one of its supertypes would leave it unreachable.
     */
    fun createReaderEvent(readerAnalytics: ReaderAnalytics): AppEvent {
      return when (readerAnalytics) {
            is BatteryReaderEventAnalytics -> {
              // Battery events add charge percent and charging flag as their own fields, on top of
              // the common fields and the raw JSON.
              ReaderEs2BatteryEvent(
                  hw_event_name = readerAnalytics.eventName,
                  hw_serial_number = readerAnalytics.serialNumber,
                  hw_reader_type_key = readerAnalytics.readerType,
                  hw_firmware_version = readerAnalytics.firmwareVersion,
                  hw_connection_type = readerAnalytics.connectionType,
                  reader_telemetry_payment_timing_rawdata = readerAnalytics.paymentTimings,
                  reader_telemetry_data_rawdata = readerAnalytics.getRawData(),
                  reader_telemetry_charge_percent = readerAnalytics.chargePercent,
                  reader_telemetry_is_charging = readerAnalytics.isCharging
              )
            }

            is WithPaymentIdsReaderEventAnalytics -> {
              // Adds the server tender id as a top-level field. The other payment identifiers go
              // into the raw JSON through the WithPaymentIdsReaderEventAnalytics branch of
              // getRawData.
              WithPaymentIdsReaderEvent(
                  hw_event_name = readerAnalytics.eventName,
                  hw_serial_number = readerAnalytics.serialNumber,
                  hw_reader_type_key = readerAnalytics.readerType,
                  hw_firmware_version = readerAnalytics.firmwareVersion,
                  hw_connection_type = readerAnalytics.connectionType,
                  reader_telemetry_payment_timing_rawdata = readerAnalytics.paymentTimings,
                  reader_telemetry_data_rawdata = readerAnalytics.getRawData(),
                  reader_telemetry_server_tender_id = readerAnalytics.serverTenderId
              )
            }

            is FirmwareReaderEventAnalytics -> {
              // Firmware events go out as SpeEvent, whose property names differ from the base
              // event. The message becomes the event parameters, and timestamp and source are
              // converted with toString, so a null source would be sent as the text "null".
              SpeEvent(
                  hw_event_name = readerAnalytics.eventName,
                  hw_event_parameters = readerAnalytics.message,
                  hw_serial_number = readerAnalytics.serialNumber,
                  hw_reader_type_key = readerAnalytics.readerType,
                  hw_firmware_version = readerAnalytics.firmwareVersion,
                  hw_connection_type = readerAnalytics.connectionType,
                  spe_eventlog_timestamp = readerAnalytics.timestamp.toString(),
                  spe_eventlog_source = readerAnalytics.source.toString(),
                  spe_eventlog_data_rawdata = readerAnalytics.getRawData()
              )
            }

            is ReaderErrorEventAnalytics -> {
              // The event name is always the fixed READER_ERROR value, not the record's eventName,
              // so every reader error shares one name. The specific error text goes in
              // reader_telemetry_error_description.
              ReaderErrorEs2Event(
                  hw_event_name = PeripheralEventValue.READER_ERROR.value,
                  hw_serial_number = readerAnalytics.serialNumber,
                  hw_connection_type = readerAnalytics.connectionType,
                  hw_firmware_version = readerAnalytics.firmwareVersion,
                  hw_reader_type_key = readerAnalytics.readerType,
                  reader_telemetry_data_rawdata = readerAnalytics.getRawData(),
                  reader_telemetry_payment_timing_rawdata = readerAnalytics.paymentTimings,
                  reader_telemetry_error_description = readerAnalytics.crsReaderError
              )
            }

            else -> {
              // Fallback for every other ReaderAnalytics subtype. The raw JSON still follows
              // getRawData's own type dispatch, which covers more types than this when does.
              ReaderEs2Event(
                  hw_event_name = readerAnalytics.eventName,
                  hw_serial_number = readerAnalytics.serialNumber,
                  hw_reader_type_key = readerAnalytics.readerType,
                  hw_firmware_version = readerAnalytics.firmwareVersion,
                  hw_connection_type = readerAnalytics.connectionType,
                  reader_telemetry_payment_timing_rawdata = readerAnalytics.paymentTimings,
                  reader_telemetry_data_rawdata = readerAnalytics.getRawData()
              )
            }
          }
    }

    /**
     * The raw data is a one-key JSON object. For example, a portName of "ttyUSB0" gives
     * {"portName":"ttyUSB0"}. Because toRawData takes Map<String, String>, portName has to be a
     * non-null String here. Payment timing is left at its empty default.
     */
    fun createUsbConnectionEvent(
      eventName: String,
      event: UsbCardreaderConnectionAnalytics
    ): ReaderEs2Event {
      return ReaderEs2Event(
          hw_event_name = eventName,
          hw_serial_number = event.serialNumber,
          hw_reader_type_key = event.readerType,
          hw_firmware_version = event.firmwareVersion,
          hw_connection_type = event.connectionType,
          reader_telemetry_data_rawdata = toRawData(mapOf("portName" to event.portName)),
      )
    }

    fun createBatteryInfoEvent(analytics: ReaderBatteryInfoEventAnalytics): ReaderEs2Event {
      // A local helper, evaluated once when the constructor argument is built.
      fun rawData(): String = Json.encodeToString(analytics)

      return ReaderEs2Event(
          hw_event_name = "Battery Info",
          hw_serial_number = analytics.serialNumber,
          hw_reader_type_key = analytics.readerType,
          hw_firmware_version = analytics.firmwareVersion,
          hw_connection_type = analytics.connectionType,
          reader_telemetry_data_rawdata = rawData(),
          reader_telemetry_payment_timing_rawdata = "",
      )
    }

    /**
     * The status string is used directly as the event name. hoursRemaining is sent as text inside
     * the JSON, so a value of 12 gives {"hours_remaining":"12"}, not a JSON number.
     */
    fun createOfflineModePushNotificationEvent(
      status: String,
      eventAnalytics: OfflineModeNotificationAnalytics
    ): ReaderEs2Event {
      return ReaderEs2Event(
          hw_event_name = status,
          hw_serial_number = eventAnalytics.serialNumber,
          hw_reader_type_key = eventAnalytics.readerTypeKey,
          hw_firmware_version = eventAnalytics.firmwareVersion,
          hw_connection_type = eventAnalytics.connectionType,
          reader_telemetry_data_rawdata = toRawData(mapOf("hours_remaining" to eventAnalytics.hoursRemaining.toString()))
      )
    }

    /**
     * Only the name, reader type and serial number are supplied. The other SwipeEvent properties
     * keep whatever defaults that class declares.
     */
    fun createSwipeEvent(
      eventName: String,
      readerType: String,
      serialNumber: String
    ): SwipeEvent {
      return SwipeEvent(eventName, hw_reader_type_key = readerType, hw_serial_number = serialNumber)
    }

    /**
     * Carries no reader identity, so serial number, type, firmware and connection type stay as
     * empty strings. All details live in the serialized status object.
     */
    fun createBluetoothStatusChangedEvent(statusChangedInformation: BluetoothStatusChangedAnalytics): ReaderEs2Event {
      return ReaderEs2Event(
          hw_event_name = "Bluetooth Status Changed",
          reader_telemetry_data_rawdata = statusChangedInformation.getRawData()
      )
    }

    /**
     * The pairing error description gets its own field. The remaining pairing details go into the
     * raw JSON built by the BlePairingEventAnalytics getRawData below.
     */
    fun createBlePairingEvent(pairingAnalytics: BlePairingEventAnalytics): ReaderEs2BlePairingEvent {
      return ReaderEs2BlePairingEvent(
          hw_event_name = pairingAnalytics.eventName,
          hw_serial_number = pairingAnalytics.serialNumber,
          hw_reader_type_key = pairingAnalytics.readerType,
          hw_firmware_version = pairingAnalytics.firmwareVersion,
          hw_connection_type = pairingAnalytics.connectionType,
          reader_telemetry_error_description = pairingAnalytics.errorDescription,
          reader_telemetry_data_rawdata = pairingAnalytics.getRawData()
      )
    }

    /**
     * Arguments are positional, so they must follow ReaderEs2BleEvent's constructor parameter
     * order exactly. Reordering that constructor silently shifts values between fields of the same
     * type. The connection type is always the literal "BLE".
     */
    fun createBleConnectionStateTransitionEvent(
      bleAnalytics: BleConnectionStateTransitionAnalytics
    ): ReaderEs2BleEvent {
      return ReaderEs2BleEvent(
          bleAnalytics.readerEventName,
          bleAnalytics.hardwareSerialNumber,
          bleAnalytics.readerName,
          bleAnalytics.firmwareVersion,
          "BLE",
          // Battery percentage falls back to 0 when missing or not numeric
          bleAnalytics.batteryInfo?.percentage?.toLongOrNull() ?: 0L,
          bleAnalytics.connectionError,
          bleAnalytics.errorBeforeConnection,
          bleAnalytics.batteryInfo?.batteryMode,
          bleAnalytics.secondsSinceLastLCRCommunication,
          bleAnalytics.getRawData()
      )
    }

    fun createReaderWorkflowStateTransitionEvent(
      stateTransitionAnalytics: ReaderWorkflowStateTransitionAnalytics
    ): ReaderWorkflowStateTransitionEvent {
      // Only the name and connection type are set. The name packs all transition details into one
      // line. For example, identifier R1, workflow W, old state A and new state B give "State
      // Transition: R1, Workflow: W, Old State: A -> New State: B".
      return ReaderWorkflowStateTransitionEvent(
          hw_event_name = "State Transition: ${stateTransitionAnalytics.readerIdentifier}, " +
              "Workflow: ${stateTransitionAnalytics.workflow}, " +
              "Old State: ${stateTransitionAnalytics.oldState} -> New State: ${stateTransitionAnalytics.newState}",
          hw_connection_type = stateTransitionAnalytics.connectionType,
      )
    }

    fun createReaderMessageEvent(messageAnalytics: ReaderMessageAnalytics): ReaderMessageEvent {
      // The reader id and the message's safeToString text are joined into the event name, which
      // ends with ": ". No raw data is attached beyond the subclass defaults.
      return ReaderMessageEvent(
          hw_event_name = "Reader Id:  ${messageAnalytics.readerId}, " +
              "Reader Message: ${messageAnalytics.message.safeToString()}: ",
          hw_connection_type = messageAnalytics.connectionType
      )
    }

    /**
     * Reports a serial number whose code part was not recognized. The serial number appears only
     * inside the event name text, not in hw_serial_number.
     */
    fun createFailedToParseR12SerialNumber(
      serialNumber: String,
      connectionType: String?
    ): ReaderMessageEvent {
      return ReaderMessageEvent(
          hw_event_name = "Reader with serial number: $serialNumber does not match a known APRD code.",
          hw_connection_type = connectionType
      )
    }

    fun createBleSideChannelScanResult(
      analytics: BleSideChannelAnalytics
    ): ReaderEs2Event {
      // Reader identity fields are blanked explicitly. The raw JSON uses the explicit
      // BleSideChannelAnalytics serializer rather than the reified overload, which needs the class
      // to expose a generated serializer.
      return ReaderEs2Event(
          hw_event_name = "BLE Side Channel Scan Result",
          hw_serial_number = "",
          hw_reader_type_key = "",
          hw_firmware_version = "",
          hw_connection_type = analytics.connectionType,
          reader_telemetry_data_rawdata = Json.encodeToString(
              BleSideChannelAnalytics.serializer(), analytics
          )
      )
    }

    fun createReaderRecordEvent(
      readerRecordInteractionAnalytics: RecordInteractionAnalytics,
      eventName: String
    ): ReaderEs2Event {
      // hw_reader_type_key is not passed, so it stays an empty string. Both map values must be
      // Strings: useSecureFlow is converted with toString, so true becomes "true" in the JSON.
      return ReaderEs2Event(
          hw_event_name = eventName,
          hw_serial_number = readerRecordInteractionAnalytics.serialNumber,
          hw_firmware_version = readerRecordInteractionAnalytics.readerFirmwareVersion,
          hw_connection_type = readerRecordInteractionAnalytics.connectionType,
          reader_telemetry_data_rawdata = toRawData(
              mapOf("recordInteraction" to readerRecordInteractionAnalytics.recordInteraction,
                  "useSecureFlow" to readerRecordInteractionAnalytics.useSecureFlow.toString())
          ),
      )
    }

    /**
     * An extension declared inside the companion, so callers need the companion as receiver scope,
     * for example inside with(ReaderEs2Event) or through an explicit import of the member. Unlike
     * the V1 path in createReaderEvent, payment timing is explicitly null, not the empty-string
     * default.
     */
    fun ReaderErrorEventAnalyticsV2.createReaderErrorEs2Event(): AppEvent = ReaderErrorEs2Event(
        hw_event_name = PeripheralEventValue.READER_ERROR.value,
        hw_serial_number = serialNumber,
        hw_connection_type = connectionType,
        hw_firmware_version = firmwareVersion,
        hw_reader_type_key = readerType,
        reader_telemetry_data_rawdata = getRawData(),
        reader_telemetry_payment_timing_rawdata = null,
        reader_telemetry_error_description = crsReaderError
    )

    /**
     * Flattens the BLE transition record into its raw-data class, which is then JSON encoded. The
     * four battery fields are read through batteryInfo, so all of them become null when
     * batteryInfo is absent. The fields sent as top-level event properties by
     * createBleConnectionStateTransitionEvent are not copied here.
     */
    private fun BleConnectionStateTransitionAnalytics.getRawData(): String {
      val bleConnectionAnalytics = BleConnectionStateTransitionAnalyticsRawData(
          macAddress = macAddress,
          cardReaderId = cardReaderId,
          connectionSessionTraceId = connectionSessionTraceId,
          currentBleState = currentBleState,
          previousBleState = previousBleState,
          receivedBleAction = receivedBleAction,
          unlocalizedDescription = unlocalizedDescription,
          rssiMin = rssiMin,
          rssiMax = rssiMax,
          rssiMean = rssiMean,
          rssiVariance = rssiVariance,
          rssiStdDev = rssiStdDev,
          rssiSamples = rssiSamples,
          hoursMinutesAndSecondsSinceLastLCRCommunicationString = hoursMinutesAndSecondsSinceLastLCRCommunicationString,
          secondsSinceLastSuccessfulConnection = secondsSinceLastSuccessfulConnection,
          secondsSinceLastConnectionAttempt = secondsSinceLastConnectionAttempt,
          readerState = readerState,
          bleRate = bleRate,
          bondedDevicesCountExcludingCurrent = bondedDevicesCountExcludingCurrent,
          connectedDevicesCountExcludingCurrent = connectedDevicesCountExcludingCurrent,
          internetConnection = internetConnection,
          additionalContext = additionalContext,
          connectionAttemptNumber = connectionAttemptNumber,
          disconnectStatus = disconnectStatus,
          disconnectRequestedBeforeDisconnection = disconnectRequestedBeforeDisconnection,
          bluetoothEnabled = bluetoothEnabled,
          willReconnect = willReconnect,
          noReconnectReason = noReconnectReason,
          chargeMilliamps = batteryInfo?.milliamps,
          voltageMillivolts = batteryInfo?.millivolts,
          celsius = batteryInfo?.celsius,
          critical = batteryInfo?.isCritical,
          bleConnectType = bleConnectType,
          firmwareAssetVersionInfo = firmwareAssetVersionInfo,
      )

      // The reified encodeToString uses the raw-data class's generated serializer. Adding a field
      // there without @Serializable support would fail when this runs.
      return Json.encodeToString(bleConnectionAnalytics)
    }

    /**
     * Copies only the pairing diagnostics into the raw JSON. Identity fields and the error
     * description travel as top-level event properties instead.
     */
    private fun BlePairingEventAnalytics.getRawData(): String {
      val blePairingAnalytics = BlePairingEventAnalyticsRawData(
          lookingToPair = lookingToPair,
          macAddress = macAddress,
          lastBondingFailureReason = lastBondingFailureReason,
          lastDisconnectReason = lastDisconnectReason,
          diagnosticStatus = diagnosticStatus,
          deviceStatusCoredumpPresent = deviceStatusCoredumpPresent
      )

      return Json.encodeToString(blePairingAnalytics)
    }

    /**
     * Serializes the whole status record. Every serializable property it declares ends up in the
     * event.
     */
    private fun BluetoothStatusChangedAnalytics.getRawData(): String {
      return Json.encodeToString(this)
    }

    /**
     * The V2 error raw data carries just the card reader id and the error. It has none of the
     * comms-rate, session or charge-cycle fields that the V1 ReaderErrorEventRawData includes.
     */
    private fun ReaderErrorEventAnalyticsV2.getRawData(): String {
      val readerErrorRawData = ReaderErrorEventRawDataV2(
          cardReaderId = cardReaderId,
          crsReaderError = crsReaderError
      )

      return Json.encodeToString(readerErrorRawData)
    }

    /**
     * Chooses the raw-data class from the runtime subtype, and the first match wins. Most branches
     * copy the shared comms-rate, charge-cycle, session, card reader and trace id fields, then add
     * type-specific ones. Any subtype not listed gets the generic ReaderEventRawData.
     */
    private fun ReaderAnalytics.getRawData(): String {
      val readerEventRawData = when (this) {
            is WithPaymentIdsReaderEventAnalytics -> {
              // Puts the client tender and payment session ids into the JSON. The server tender id
              // is sent separately as a top-level property by createReaderEvent.
              WithPaymentIdsReaderEventRawData(
                  inCommsRate = inCommsRate,
                  outCommsRate = outCommsRate,
                  chargeCycleCount = chargeCycleCount,
                  sessionId = sessionId,
                  cardReaderId = cardReaderId,
                  connectionSessionTraceId = connectionSessionTraceId,
                  clientTenderId = clientTenderId,
                  paymentSessionId = paymentSessionId,
                  cardPresenceRequired = cardPresenceRequired,
                  firmwareAssetVersionInfo = firmwareAssetVersionInfo
              )
            }

            is FirmwareReaderEventAnalytics -> {
              FirmwareReaderEventRawData(
                  inCommsRate = inCommsRate,
                  outCommsRate = outCommsRate,
                  chargeCycleCount = chargeCycleCount,
                  sessionId = sessionId,
                  cardReaderId = cardReaderId,
                  connectionSessionTraceId = connectionSessionTraceId,
                  event = event,
                  firmwareAssetVersionInfo = firmwareAssetVersionInfo
              )
            }

            is FirmwareTmsEventAnalytics -> {
              // Adds both the TMS and user country codes, so a mismatch between them can be seen
              // in one payload.
              FirmwareTmsEventRawData(
                  inCommsRate = inCommsRate,
                  outCommsRate = outCommsRate,
                  chargeCycleCount = chargeCycleCount,
                  sessionId = sessionId,
                  cardReaderId = cardReaderId,
                  connectionSessionTraceId = connectionSessionTraceId,
                  tmsCountryCode = tmsCountryCode,
                  userCountryCode = userCountryCode,
                  firmwareAssetVersionInfo = firmwareAssetVersionInfo
              )
            }

            is CommsProtocolVersionReaderEventAnalytics -> {
              CommsProtocolVersionReaderEventRawData(
                  inCommsRate = inCommsRate,
                  outCommsRate = outCommsRate,
                  chargeCycleCount = chargeCycleCount,
                  sessionId = sessionId,
                  cardReaderId = cardReaderId,
                  connectionSessionTraceId = connectionSessionTraceId,
                  readerProtocolVersion = readerProtocolVersion,
                  registerProtocolVersion = registerProtocolVersion,
                  crCommsVersionResult = crCommsVersionResult,
                  firmwareAssetVersionInfo = firmwareAssetVersionInfo
              )
            }

            is FirmwareUpdateReaderEventAnalytics -> {
              // Unlike most branches, this one carries no firmware asset version info. The update
              // session id is its only extra field.
              FirmwareUpdateReaderEventRawData(
                  inCommsRate = inCommsRate,
                  outCommsRate = outCommsRate,
                  chargeCycleCount = chargeCycleCount,
                  sessionId = sessionId,
                  cardReaderId = cardReaderId,
                  connectionSessionTraceId = connectionSessionTraceId,
                  firmwareUpdateSessionId = firmwareUpdateSessionId
              )
            }

            is FwVersionsReaderEventAnalytics -> {
              // Also omits firmware asset version info; the per-component firmware versions are
              // sent instead.
              FwVersionsReaderEventRawData(
                  inCommsRate = inCommsRate,
                  outCommsRate = outCommsRate,
                  chargeCycleCount = chargeCycleCount,
                  sessionId = sessionId,
                  cardReaderId = cardReaderId,
                  connectionSessionTraceId = connectionSessionTraceId,
                  firmwareComponentVersions = firmwareComponentVersions
              )
            }

            is PaymentReaderEventAnalytics -> {
              // The widest payload: it copies the payment outcome, card and transaction details,
              // and loyalty fields alongside the shared fields.
              PaymentReaderEventRawData(
                  inCommsRate = inCommsRate,
                  outCommsRate = outCommsRate,
                  chargeCycleCount = chargeCycleCount,
                  sessionId = sessionId,
                  cardReaderId = cardReaderId,
                  connectionSessionTraceId = connectionSessionTraceId,
                  paymentResult = paymentResult,
                  standardMessage = standardMessage,
                  cardAction = cardAction,
                  approvedOffline = approvedOffline,
                  cardBrand = cardBrand,
                  present = present,
                  willContinuePayment = willContinuePayment,
                  transactionType = transactionType,
                  amountAuthorized = amountAuthorized,
                  startPaymentResult = startPaymentResult,
                  brandId = brandId,
                  requestType = requestType,
                  tmnTransactionResult = tmnTransactionResult,
                  transactionId = transactionId,
                  loyaltyPassUrl = loyaltyPassUrl,
                  merchantLoyaltyId = merchantLoyaltyId,
                  firmwareAssetVersionInfo = firmwareAssetVersionInfo
              )
            }

            is ReaderErrorEventAnalytics -> {
              // Omits the connection session trace id and firmware asset version info that most
              // other branches include.
              ReaderErrorEventRawData(
                  inCommsRate = inCommsRate,
                  outCommsRate = outCommsRate,
                  chargeCycleCount = chargeCycleCount,
                  sessionId = sessionId,
                  cardReaderId = cardReaderId,
                  crsReaderError = crsReaderError
              )
            }

            is SecureSessionRevocationEventAnalytics -> {
              // Adds the revocation's title, description and UX hint text to the shared fields.
              SecureSessionRevocationEventRawData(
                  inCommsRate = inCommsRate,
                  outCommsRate = outCommsRate,
                  chargeCycleCount = chargeCycleCount,
                  sessionId = sessionId,
                  cardReaderId = cardReaderId,
                  connectionSessionTraceId = connectionSessionTraceId,
                  title = title,
                  description = description,
                  uxHintString = uxHintString,
              )
            }

            else -> {
              // Generic payload for every other ReaderAnalytics subtype, including battery events
              // unless they match an earlier branch.
              ReaderEventRawData(
                  inCommsRate = inCommsRate,
                  outCommsRate = outCommsRate,
                  chargeCycleCount = chargeCycleCount,
                  sessionId = sessionId,
                  cardReaderId = cardReaderId,
                  connectionSessionTraceId = connectionSessionTraceId,
                  firmwareAssetVersionInfo = firmwareAssetVersionInfo
              )
            }
          }

      // The reified encodeToString picks its serializer from the static type of
      // readerEventRawData, which Kotlin infers as the common supertype of all the when branches.
      return Json.encodeToString(readerEventRawData)
    }

    /**
     * Encodes a flat string map as a JSON object with an explicit MapSerializer, keeping the map's
     * iteration order. An empty map gives "{}". Since Map<String, String> cannot hold nulls,
     * callers convert non-string values with toString first.
     */
    private fun toRawData(map: Map<String, String>): String {
      return Json.encodeToString(
          MapSerializer(String.serializer(), String.serializer()),
          map
      )
    }
  }
}
