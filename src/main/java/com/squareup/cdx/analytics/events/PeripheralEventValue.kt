/*
 * Maps each peripheral analytics constant to the string reported for it. Through NamedEvent,
 * getName returns that string, so the reported name is the value and not the constant identifier.
 * Constants are grouped by device family. EmoneyEvent and FirmwareEs2Event take both their event
 * names and their READER_CATALOG catalog from here.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.NamedEvent

/**
 * These are used both as device specific event and catalog names.
 */
enum class PeripheralEventValue(val value: String) : NamedEvent {

  /**
   * Constants ending in _CATALOG hold snake_case catalog names, while most of the others hold
   * readable event names.
   */
  BARCODE_SCANNER_CATALOG("scanner_events"),
  BARCODE_SCANNER_CONNECTED("Barcode Scanner Connected"),
  BARCODE_SCANNER_DISCONNECTED("Barcode Scanner Disconnected"),
  BARCODE_SCANNER_SUCCESSFUL_SCAN("Successful Barcode Scan"),
  BARCODE_SCANNER_FAILED_SCAN("Failed Barcode Scan"),
  BARCODE_SCANNER_UNEXPECTED_MODIFIER("Barcode Scanners: Unexpected Modifier"),
  BARCODE_SCANNER_UNSUPPORTED_MODIFIER("Barcode Scanners: Unsupported Modifier"),
  BARCODE_SCANNER_UNKNOWN_SCANNER("Barcode Scanners: Unknown Scanner"),

  SCALE_CATALOG("scales_events"),
  SCALE_EVENT_NAME("Scales"),
  SCALE_CONNECTED("Scale: Connected"),
  SCALE_DISCONNECTED("Scale: Disconnected"),
  SCALE_READ_FAIL("Scale: Read Fail"),
  SCALE_READ_SUCCESS("Scale: Read Success"),

  SCANNER_SCALE_CATALOG("scanner_scale_events"),
  /**
   * This value is "Action", the same string as ACTION below, so the reported string alone cannot
   * tell the two constants apart.
   */
  SCANNER_SCALE_EVENT_NAME("Action"),
  SCANNER_SCALE_CONNECTED("Connected"),
  SCANNER_SCALE_DISCONNECTED("Disconnected"),
  SCANNER_SCALE_WEIGHT_READ_FAIL("Weight Read Fail"),
  SCANNER_SCALE_WEIGHT_READ_SUCCESS("Weight Read Success"),
  SCANNER_SCALE_UNITS_IDENTIFICATION("Units Identification"),

  /**
   * PrintAttemptEs1Event takes its cash drawer action value from RegisterActionName, not from this
   * constant.
   */
  PRINTER_DRIVEN_CASH_DRAWER_OPENED("Printer Driven Cash Drawer Opened"),

  CASH_DRAWER_CATALOG("cashdrawer_events"),
  CASH_DRAWER_CONNECTED("Cash Drawer Connected"),
  CASH_DRAWER_DISCONNECTED("Cash Drawer Disconnected"),
  CASH_DRAWER_OPENED("Cash Drawers Opened"),

  PRINTER_CATALOG("printer_events"),
  /**
   * The value contains a %s format specifier, and getName returns it unfilled.
   */
  PRINTER_STATION_SETTINGS("Printer Station Settings: %s"),

  BLE_CONNECTION_DISCONNECTED("BLE Connection Was Disconnected"),
  BLE_CONNECTION_ENQUEUED("BLE Connection Attempt Was Enqueued"),
  BLE_CONNECTION_FAILURE("BLE Connection Attempt Failed"),
  BLE_CONNECTION_SUCCESS("BLE Connection Attempt Succeeded"),

  CONTACTLESS_PAYMENT_COMPLETE_APPROVED("Contactless Payment Complete: Approved"),
  CONTACTLESS_PAYMENT_COMPLETE_APPROVED_OFFLINE("Contactless Payment Complete: Approved Offline"),
  CONTACTLESS_PAYMENT_COMPLETE_DECLINED("Contactless Payment Complete: Declined"),
  /**
   * Constants named TERMINATED report "Canceled", here and in PAYMENT_COMPLETE_TERMINATED, so a
   * search for the emitted name must use the value.
   */
  CONTACTLESS_PAYMENT_COMPLETE_TERMINATED("Contactless Payment Complete: Canceled"),
  CONTACTLESS_PAYMENT_COMPLETE_TIMEOUT("Contactless Payment Complete: Timeout"),
  CONTACTLESS_PAYMENT_ERROR_PRESENT_AGAIN(
    "Contactless Payment: Contactless Card Error Present Card Again"
  ),
  CONTACTLESS_PAYMENT_STARTING_PAYMENT("Starting Contactless Payment on Reader"),

  INIT_CORE_DUMP_FOUND("Core Dump Found"),

  PAYMENT_CARD_ERROR("Card Error"),
  PAYMENT_COMPLETE_APPROVED("Payment Complete: Approved"),
  PAYMENT_COMPLETE_DECLINED("Payment Complete: Declined"),
  PAYMENT_COMPLETE_TERMINATED("Payment Complete: Canceled"),
  PAYMENT_EVENT_START_PAYMENT("Payment event: START_PAYMENT"),
  PAYMENT_MAGSWIPE_FAILURE("Magswipe Failure"),
  PAYMENT_MAGSWIPE_SUCCESS("Magswipe Success"),
  PAYMENT_STARTING_PAYMENT_ON_READER("Starting Payment on Reader"),

  READER_BATTERY_LEVEL("Battery Level"),
  READER_FIRMARE_UPDATE_STARTED("Firmware update started"),
  READER_ERROR("Reader System Error"),

  USB_CONNECTION_DISCONNECTED("USB Connection Was Disconnected"),
  USB_CONNECTION_READER_DISCOVERED("USB Device: R12 Reader Discovered"),
  USB_CONNECTION_SUCCESS("USB Connection Attempt Succeeded"),

  /**
   * This block, through PLAYED_AUDIO_MESSAGE, supplies the hw_event_name strings for the eleven
   * EmoneyEvent factories, one constant per factory.
   */
  NETWORK_FAILURE("Network Failure"),
  NETWORK_SUCCESS("Network Success"),
  TMN_TRANSACTION_CARD_WRITE_STARTED("Tmn card write started"),
  ABLE_TO_START_MIRYO("Able To Start Miryo"),
  SHOULD_ENTER_MIRYO("Should Enter Miryo State After Failure"),
  SHOULD_NOT_ENTER_MIRYO("Should Not Enter Miryo State After Failure"),
  SENDING_PACKET_DATA("Sending Tmn Packet Data"),
  SENT_PACKET_DATA("Sent Tmn Packet Data"),
  SENDING_READER_TMN_DATA("Sending Reader Tmn Data"),
  /**
   * Distinct from PAYMENT_STARTING_PAYMENT_ON_READER, which reports "Starting Payment on Reader"
   * without Tmn.
   */
  STARTING_PAYMENT_ON_READER("Starting Tmn Payment On Reader"),
  PLAYED_AUDIO_MESSAGE("Played Tmn Audio Message"),

  RECORD_SUCCESS("Record Interaction Success"),
  RECORD_ERROR("Record Interaction Error"),

  NOTIFICATION_QUEUED("[EMVSF App Notifications] Notification queued"),
  NOTIFICATION_DEQUEUED("[EMVSF App Notifications] Notification dequeued"),
  NOTIFICATION_FAILED_TO_QUEUE("[EMVSF App Notifications] Failed to queue notification"),
  NOTIFICATION_SUCCESSFULLY_DELIVERED("[EMVSF App Notifications] Successfully delivered notification"),
  NOTIFICATION_SUCCESSFULLY_DELIVERED_AND_RECONNECTED_TO_INTERNET("[EMVSF App Notifications] Successfully delivered notification and reconnected to internet"), // ktlint-disable max-line-length

  /**
   * FirmwareEs2Event chooses among these four names, using NO_UPDATE_AVAILABLE when a completed
   * update has didUpdate false.
   */
  FIRMWARE_UPDATE_RETRYING("Firmware Update: Retrying"),
  FIRMWARE_UPDATE_NO_UPDATE_AVAILABLE("Firmware Update: No Update Available"),
  FIRMWARE_UPDATE_COMPLETE("Firmware Update: Complete"),
  FIRMWARE_UPDATE_FAILED("Firmware Update: Failed"),

  /**
   * The catalog that EmoneyEvent and FirmwareEs2Event pass to AppEvent, so every event they build
   * is filed here.
   */
  READER_CATALOG("reader_telemetry"),
  CONNECTION_CATALOG("cdx_connection_events"),
  SPE_CATALOG("spe_eventlog"),
  SQ_TMS("sq_tms"),

  ACTION("Action"),
  ERROR("Error"),
  PRINTING("Printing"),
  VIEW("View"),
  READER("Reader"),
  /**
   * The semicolon ends the constant list and is required because the enum declares a member after
   * it.
   */
  ;

  override fun getName(): String = value
}
