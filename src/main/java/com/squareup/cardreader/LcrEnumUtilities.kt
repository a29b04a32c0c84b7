/*
 * Converts the values the native card reader library hands over into the POS-side enums and data
 * types, so callers never handle the generated native types. Most conversions are exhaustive
 * `when` expressions with no else branch. Adding a constant to one of those native enums then
 * fails compilation until a branch is written. The reader type and trace id conversions instead
 * fall back to an unknown value. Account type, reader error and firmware asset go by constant
 * name: a native prefix is stripped and the POS constant is found with valueOf, which throws
 * IllegalArgumentException when no constant of that name exists. The object keeps no state, and
 * its methods can be called in any order.
 */
package com.squareup.cardreader

import com.squareup.cardreader.CardReaderFeatureOutput.CardreaderResult
import com.squareup.cardreader.CardReaderFeatureOutput.CommsVersionResult
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType
import com.squareup.cardreader.PowerFeatureOutput.BatteryMode
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationAction
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationId
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationType
import com.squareup.cardreader.SystemFeatureOutput.SystemResult
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.cardreader.lcr.CrCardreaderResult
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrCommsVersionResult
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrSystemResult
import com.squareup.cardreader.lcr.CrTamperStatus
import com.squareup.cardreader.lcr.CrsNotificationAction
import com.squareup.cardreader.lcr.CrsNotificationIdType
import com.squareup.cardreader.lcr.CrsReaderError
import com.squareup.cardreader.lcr.CrsReaderNotificationId
import com.squareup.cardreader.lcr.CrsBatteryMode

/**
 * Maps the native (SWIG) enums of the card reader library to the enums the POS side reads.
 */
object LcrEnumUtilities {
  /** The native reader types that have a POS reader type of the same name; the others are unknown. */
  @JvmStatic
  fun toPosEnum(type: CrCardreaderType): CardreaderType = when (type) {
    // Because of the else branch, a native type missing from this list still compiles and reads as
    // UNKNOWN_OR_NOT_SUPPORTED. A reader type must therefore be named here to be recognised; for
    // example, CR_CARDREADER_READER_TYPE_T3A gives CardreaderType.T3A.
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R4 -> CardreaderType.R4
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R6 -> CardreaderType.R6
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R12 -> CardreaderType.R12
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C -> CardreaderType.R12C
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R12D -> CardreaderType.R12D
    CrCardreaderType.CR_CARDREADER_READER_TYPE_X2 -> CardreaderType.X2
    CrCardreaderType.CR_CARDREADER_READER_TYPE_X2B -> CardreaderType.X2B
    CrCardreaderType.CR_CARDREADER_READER_TYPE_T2 -> CardreaderType.T2
    CrCardreaderType.CR_CARDREADER_READER_TYPE_T2B -> CardreaderType.T2B
    CrCardreaderType.CR_CARDREADER_READER_TYPE_T3A -> CardreaderType.T3A
    CrCardreaderType.CR_CARDREADER_READER_TYPE_ECR -> CardreaderType.ECR
    else -> CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
  }

  /**
   * With no else branch, the mapping covers every native result, so a value passed here never
   * comes back as an unknown POS result. Each native result maps to the POS result of the same
   * meaning.
   */
  @JvmStatic
  fun toPosEnum(value: CrCardreaderResult): CardreaderResult = when (value) {
    CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS -> CardreaderResult.CardreaderResultSuccess
    CrCardreaderResult.CR_CARDREADER_RESULT_INVALID_PARAMETER -> CardreaderResult.CardreaderResultInvalidParameter
    CrCardreaderResult.CR_CARDREADER_RESULT_OUT_OF_MEMORY -> CardreaderResult.CardreaderResultOutOfMemory
    CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED -> CardreaderResult.CardreaderResultNotInitialized
    CrCardreaderResult.CR_CARDREADER_RESULT_NOT_TERMINATED -> CardreaderResult.CardreaderResultNotTerminated
    CrCardreaderResult.CR_CARDREADER_RESULT_ALREADY_INITIALIZED -> CardreaderResult.CardreaderResultAlreadyInitialized
    CrCardreaderResult.CR_CARDREADER_RESULT_ENDPOINT_NOT_REGISTERED -> CardreaderResult.CardreaderResultEndpointNotRegistered
    CrCardreaderResult.CR_CARDREADER_RESULT_ENDPOINT_ALREADY_REGISTERED -> CardreaderResult.CardreaderResultEndpointAlreadyRegistered
    CrCardreaderResult.CR_CARDREADER_RESULT_FEATURE_NOT_ENABLED -> CardreaderResult.CardreaderResultFeatureNotEnabled
    CrCardreaderResult.CR_CARDREADER_RESULT_FEATURE_ALREADY_ENABLED -> CardreaderResult.CardreaderResultFeatureAlreadyEnabled
    // Back pressure and not-connected are kept as separate POS values from the general comms
    // error, so a caller can tell a full endpoint from a missing connection.
    CrCardreaderResult.CR_CARDREADER_RESULT_SEND_MSG_ENDPOINT_BACK_PRESSURE -> CardreaderResult.CardreaderResultSendMsgEndpointBackPressure
    CrCardreaderResult.CR_CARDREADER_RESULT_SEND_MSG_NOT_CONNECTED -> CardreaderResult.CardreaderResultSendMsgNotConnected
    CrCardreaderResult.CR_CARDREADER_RESULT_COMMS_ERROR -> CardreaderResult.CardreaderResultCommsError
    CrCardreaderResult.CR_CARDREADER_RESULT_DECODE_FAILED -> CardreaderResult.CardreaderResultDecodeFailed
    CrCardreaderResult.CR_CARDREADER_RESULT_PROTOCOL_INCOMPATIBLE -> CardreaderResult.CardreaderResultProtocolIncompatible
  }

  /**
   * The exhaustive when shows the native enum has exactly three outcomes. Either all is well, or
   * the reader or its firmware needs an update, and those two cases stay distinct on the POS side.
   */
  @JvmStatic
  fun toPosEnum(value: CrCommsVersionResult): CommsVersionResult = when (value) {
    CrCommsVersionResult.CR_CARDREADER_COMMS_VERSION_RESULT_OK -> CommsVersionResult.ResultOk
    CrCommsVersionResult.CR_CARDREADER_COMMS_VERSION_RESULT_CARDREADER_UPDATE_REQUIRED -> CommsVersionResult.CardreaderUpdateRequired
    CrCommsVersionResult.CR_CARDREADER_COMMS_VERSION_RESULT_FIRMWARE_UPDATE_REQUIRED -> CommsVersionResult.FirmwareUpdateRequired
  }

  /**
   * The native library reports the trace id type as a plain number, the wire number of
   * [TraceIdType]; a number it does not hold is [TraceIdType.Unknown].
   */
  @JvmStatic
  fun toPosTraceIdEnum(traceId: Int): TraceIdType = when (traceId) {
    // The numbers are matched directly rather than through a native enum, so the cases 0 to 3 must
    // stay in step with the TraceIdType wire numbers. For example, 2 yields ConnectionSession,
    // while -1 or 4 yields Unknown.
    0 -> TraceIdType.None
    1 -> TraceIdType.ConnectionCounter
    2 -> TraceIdType.ConnectionSession
    3 -> TraceIdType.Checkout
    else -> TraceIdType.Unknown
  }

  /**
   * All four native tamper states map one to one. The native unknown state becomes
   * TamperStatusUnknown rather than an error.
   */
  @JvmStatic
  fun toPosEnum(status: CrTamperStatus): TamperStatus = when (status) {
    CrTamperStatus.CR_TAMPER_STATUS_NORMAL -> TamperStatus.TamperStatusNormal
    CrTamperStatus.CR_TAMPER_STATUS_TAMPERED -> TamperStatus.TamperStatusTampered
    CrTamperStatus.CR_TAMPER_STATUS_FLAGGED -> TamperStatus.TamperStatusFlagged
    CrTamperStatus.CR_TAMPER_STATUS_UNKNOWN -> TamperStatus.TamperStatusUnknown
  }

  /**
   * The nine native system results each map to the POS result of the same meaning. A fatal native
   * result is passed on as SystemResultFatal for the caller to act on.
   */
  @JvmStatic
  fun toPosEnum(value: CrSystemResult): SystemResult = when (value) {
    CrSystemResult.CR_SYSTEM_RESULT_SUCCESS -> SystemResult.SystemResultSuccess
    CrSystemResult.CR_SYSTEM_RESULT_INVALID_PARAMETER -> SystemResult.SystemResultInvalidParameter
    CrSystemResult.CR_SYSTEM_RESULT_NOT_INITIALIZED -> SystemResult.SystemResultNotInitialized
    CrSystemResult.CR_SYSTEM_RESULT_ALREADY_INITIALIZED -> SystemResult.SystemResultAlreadyInitialized
    CrSystemResult.CR_SYSTEM_RESULT_NOT_TERMINATED -> SystemResult.SystemResultNotTerminated
    CrSystemResult.CR_SYSTEM_RESULT_ALREADY_TERMINATED -> SystemResult.SystemResultAlreadyTerminated
    CrSystemResult.CR_SYSTEM_RESULT_SESSION_ERROR -> SystemResult.SystemResultSessionError
    CrSystemResult.CR_SYSTEM_RESULT_CALL_UNEXPECTED -> SystemResult.SystemResultCallUnexpected
    CrSystemResult.CR_SYSTEM_RESULT_FATAL -> SystemResult.SystemResultFatal
  }

  /**
   * convertToNotification builds these same POS ids from reader errors, so the two tables must
   * name matching ids, and a change to one should be checked against the other.
   */
  @JvmStatic
  fun toPosEnum(value: CrsReaderNotificationId): ReaderNotificationId = when (value) {
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_FUEL_GAUGE_CONFIGURATION -> ReaderNotificationId.ReaderNotificationFuelGaugeConfiguration
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_K400_MISSING_MANIFEST -> ReaderNotificationId.ReaderNotificationK400MissingManifest
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_USB_PLUG_EVENT_OVERFLOW -> ReaderNotificationId.ReaderNotificationUsbPlugEventOverflow
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_TOUCH_PANEL_SECURITY_EVENT -> ReaderNotificationId.ReaderNotificationTouchPanelSecurityEvent
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_SQUID_TOUCH_DRIVER_DISABLE -> ReaderNotificationId.ReaderNotificationSquidTouchDriverDisable
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_K450_CPU0_MISSING_MANIFEST -> ReaderNotificationId.ReaderNotificationK450Cpu0MissingManifest
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_DISCONNECT_FWUP_RESET -> ReaderNotificationId.ReaderNotificationDisconnectFwupReset
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_DISCONNECT_DAILY_RESET -> ReaderNotificationId.ReaderNotificationDisconnectDailyReset
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_DISCONNECT_CRITICAL_BATTERY_POWER_OFF -> ReaderNotificationId.ReaderNotificationDisconnectCriticalBatteryPowerOff
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_DISCONNECT_IDLE_TIMEOUT_POWER_OFF -> ReaderNotificationId.ReaderNotificationDisconnectIdleTimeoutPowerOff
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_DISCONNECT_POWER_RESET -> ReaderNotificationId.ReaderNotificationDisconnectPowerReset
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_DISCONNECT_POWER_OFF -> ReaderNotificationId.ReaderNotificationDisconnectPowerOff
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_DISCONNECT_BLE_PAIRING -> ReaderNotificationId.ReaderNotificationDisconnectBlePairing
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_DISCONNECT_BLE_UNPAIR -> ReaderNotificationId.ReaderNotificationDisconnectBleUnpair
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_USB_THERMAL_FAULT -> ReaderNotificationId.ReaderNotificationUsbThermalFault
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_THERMAL_FAULT_DISCONNECT_USB -> ReaderNotificationId.ReaderNotificationThermalFaultDisconnectUsb
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_THERMAL_FAULT_POWER_OFF -> ReaderNotificationId.ReaderNotificationThermalFaultPowerOff
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_DISCONNECT_SWITCH_TO_USB -> ReaderNotificationId.ReaderNotificationDisconnectSwitchToUsb
    // The native MAX constant is also mapped, to ReaderNotificationMax, because the when must
    // cover every native constant to compile.
    CrsReaderNotificationId.CRS_READER_NOTIFICATION_MAX -> ReaderNotificationId.ReaderNotificationMax
  }

  /**
   * The five native notification types map one to one. Of these, convertToNotification only
   * produces Disconnect and Fatal.
   */
  @JvmStatic
  fun toPosEnum(value: CrsNotificationIdType): ReaderNotificationType = when (value) {
    CrsNotificationIdType.CRS_NOTIFICATION_ID_TYPE_UNKNOWN -> ReaderNotificationType.ReaderNotificationTypeUnknown
    CrsNotificationIdType.CRS_NOTIFICATION_ID_TYPE_INFORMATIONAL -> ReaderNotificationType.ReaderNotificationTypeInformational
    CrsNotificationIdType.CRS_NOTIFICATION_ID_TYPE_ACTION_REQUIRED -> ReaderNotificationType.ReaderNotificationTypeActionRequired
    CrsNotificationIdType.CRS_NOTIFICATION_ID_TYPE_FATAL -> ReaderNotificationType.ReaderNotificationTypeFatal
    CrsNotificationIdType.CRS_NOTIFICATION_ID_TYPE_DISCONNECT -> ReaderNotificationType.ReaderNotificationTypeDisconnect
  }

  /**
   * Each native action, None included, maps one to one. Notifications built from reader errors
   * skip this mapping and always carry ActionNone.
   */
  @JvmStatic
  fun toPosEnum(value: CrsNotificationAction): ReaderNotificationAction = when (value) {
    CrsNotificationAction.CRS_NOTIFICATION_ACTION_NONE -> ReaderNotificationAction.ReaderNotificationActionNone
    CrsNotificationAction.CRS_NOTIFICATION_ACTION_REQUEST_USB_UNPLUG -> ReaderNotificationAction.ReaderNotificationActionRequestUsbUnplug
    CrsNotificationAction.CRS_NOTIFICATION_ACTION_REQUEST_FWUP -> ReaderNotificationAction.ReaderNotificationActionRequestFwup
    CrsNotificationAction.CRS_NOTIFICATION_ACTION_DISABLE_PINPAD -> ReaderNotificationAction.ReaderNotificationActionDisablePinpad
    CrsNotificationAction.CRS_NOTIFICATION_ACTION_CHECK_PINPAD -> ReaderNotificationAction.ReaderNotificationActionCheckPinpad
  }

  /** The native account types carry the POS names with a CR_ prefix; MAX_NUM only counts them. */
  @JvmStatic
  fun toPosEnum(value: CrPaymentAccountType): PaymentAccountType =
    PaymentAccountType.valueOf(value.name.removePrefix("CR_"))

  /**
   * Throws IllegalArgumentException for a code that no native reader error, or no POS reader
   * error, holds.
   */
  @JvmStatic
  fun readerErrorToPosEnum(readerError: Int): ReaderError =
    ReaderError.valueOf(CrsReaderError.swigToEnum(readerError).name.removePrefix("READER_ERROR_"))

  /**
   * A reader error as the notification of the same id, so errors and notifications share one list:
   * the disconnecting errors are of the Disconnect type, the others Fatal; none asks for an action.
   */
  @JvmStatic
  fun convertToNotification(error: ReaderError): ReaderNotification {
    // The id comes from an exhaustive when over ReaderError, so every POS reader error must have a
    // notification id. The names match, except that USB_THERMAL_FAULT_DISCONNECT gives
    // ReaderNotificationThermalFaultDisconnectUsb.
    val id = when (error) {
      ReaderError.FUEL_GAUGE_CONFIGURATION -> ReaderNotificationId.ReaderNotificationFuelGaugeConfiguration
      ReaderError.K400_MISSING_MANIFEST -> ReaderNotificationId.ReaderNotificationK400MissingManifest
      ReaderError.USB_PLUG_EVENT_OVERFLOW -> ReaderNotificationId.ReaderNotificationUsbPlugEventOverflow
      ReaderError.TOUCH_PANEL_SECURITY_EVENT -> ReaderNotificationId.ReaderNotificationTouchPanelSecurityEvent
      ReaderError.SQUID_TOUCH_DRIVER_DISABLE -> ReaderNotificationId.ReaderNotificationSquidTouchDriverDisable
      ReaderError.K450_CPU0_MISSING_MANIFEST -> ReaderNotificationId.ReaderNotificationK450Cpu0MissingManifest
      ReaderError.DISCONNECT_FWUP_RESET -> ReaderNotificationId.ReaderNotificationDisconnectFwupReset
      ReaderError.DISCONNECT_DAILY_RESET -> ReaderNotificationId.ReaderNotificationDisconnectDailyReset
      ReaderError.DISCONNECT_CRITICAL_BATTERY_POWER_OFF ->
        ReaderNotificationId.ReaderNotificationDisconnectCriticalBatteryPowerOff
      ReaderError.DISCONNECT_IDLE_TIMEOUT_POWER_OFF ->
        ReaderNotificationId.ReaderNotificationDisconnectIdleTimeoutPowerOff
      ReaderError.DISCONNECT_POWER_RESET -> ReaderNotificationId.ReaderNotificationDisconnectPowerReset
      ReaderError.DISCONNECT_POWER_OFF -> ReaderNotificationId.ReaderNotificationDisconnectPowerOff
      ReaderError.DISCONNECT_BLE_PAIRING -> ReaderNotificationId.ReaderNotificationDisconnectBlePairing
      ReaderError.DISCONNECT_BLE_UNPAIR -> ReaderNotificationId.ReaderNotificationDisconnectBleUnpair
      ReaderError.DISCONNECT_SWITCH_TO_USB -> ReaderNotificationId.ReaderNotificationDisconnectSwitchToUsb
      ReaderError.THERMAL_FAULT_POWER_OFF -> ReaderNotificationId.ReaderNotificationThermalFaultPowerOff
      ReaderError.USB_THERMAL_FAULT -> ReaderNotificationId.ReaderNotificationUsbThermalFault
      ReaderError.USB_THERMAL_FAULT_DISCONNECT -> ReaderNotificationId.ReaderNotificationThermalFaultDisconnectUsb
    }
    // Disconnect is chosen by the DISCONNECT_ name prefix plus two named thermal errors. For
    // example, DISCONNECT_DAILY_RESET and THERMAL_FAULT_POWER_OFF give Disconnect, while
    // USB_THERMAL_FAULT or K400_MISSING_MANIFEST give Fatal. An error whose name starts with
    // DISCONNECT_ counts as disconnecting without any change here.
    val disconnects = error.name.startsWith("DISCONNECT_") ||
      error == ReaderError.THERMAL_FAULT_POWER_OFF || error == ReaderError.USB_THERMAL_FAULT_DISCONNECT
    // The notification name is the reader error's constant name, for example
    // "DISCONNECT_POWER_OFF", not the name of the notification id.
    return ReaderNotification(
      name = error.name,
      id = id,
      notificationType = if (disconnects) ReaderNotificationType.ReaderNotificationTypeDisconnect
        else ReaderNotificationType.ReaderNotificationTypeFatal,
      action = ReaderNotificationAction.ReaderNotificationActionNone
    )
  }

  /** The native asset constants carry the names of [FirmwareAsset]; an unknown asset stays null. */
  @JvmStatic
  fun toFirmwareAssetInfo(info: FirmwareAssetVersionInfo): FirmwareAssetInfo =
    FirmwareAssetInfo(info.firmwareAsset?.let { FirmwareAsset.valueOf(it.name) }, info.version)
}

/** The POS-side battery mode of a native battery mode. */
fun CrsBatteryMode.toBatteryMode(): BatteryMode = when (this) {
  // The four native battery modes map one to one. This is an extension function outside
  // LcrEnumUtilities, so it is called on the native value itself.
  CrsBatteryMode.CRS_BATTERY_MODE_CHARGING -> BatteryMode.BATTERY_MODE_CHARGING
  CrsBatteryMode.CRS_BATTERY_MODE_DISCHARGING -> BatteryMode.BATTERY_MODE_DISCHARGING
  CrsBatteryMode.CRS_BATTERY_MODE_CHARGED -> BatteryMode.BATTERY_MODE_CHARGED
  CrsBatteryMode.CRS_BATTERY_MODE_LOW_CRITICAL -> BatteryMode.BATTERY_MODE_LOW_CRITICAL
}
