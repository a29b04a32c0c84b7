/*
 * Builds analytics events about printers for the event stream. PrinterEvent takes an optional
 * printer description and copies its connection type, manufacturer, model, unique-attribute flag
 * and id into its own fields, all null when no printer is given. The top-level factory functions
 * fill in the event name and the action or tap value for each printer situation.
 */
package com.squareup.print

import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.RegisterTapName
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Event stream event describing a printer and, optionally, the job and stations involved.
 */
open class PrinterEvent(
  name: EventStream.Name,
  value: String,
  printer: HardwarePrinter.HardwareInfo? = null,
  val detail: String? = null,
  val isUnsupported: Boolean? = null,
  stations: List<Station>? = null,
  val targetId: String? = null,
  val jobId: String? = null
) : EventStreamEvent(name, value) {
  val connectionType = printer?.connectionType?.analyticsName
  val manufacturerName = printer?.manufacturer
  val modelName = printer?.model
  /**
   * Null without a printer, otherwise whatever hasUniqueAttribute reports.
   */
  val hasUniqueId = printer?.run { hasUniqueAttribute() }
  // Falls back to the target id when the printer has no known id.
  val printerId = printer?.id?.takeUnless { it == "Unknown Printer" } ?: targetId
  /**
   * Shadows the constructor parameter and stores the list's string form; a null list stays null.
   */
  val stations = stations?.toString()

  /**
   * Passes only name and value, so every printer, job and station field stays null.
   */
  class AttemptCountPrinterEvent(name: EventStream.Name, value: String, val attemptCount: Int) :
      PrinterEvent(name, value)
}

/**
 * Unlike forPrinterConnect, marks isUnsupported true and attaches no stations.
 */
fun forUnsupportedPrinterConnect(hardwareInfo: HardwarePrinter.HardwareInfo) =
  PrinterEvent(
    EventStream.Name.ACTION,
    RegisterActionName.PRINTER_CONNECT.value,
    printer = hardwareInfo,
    isUnsupported = true
  )

fun forPrintTest(hardwareInfo: HardwarePrinter.HardwareInfo) =
  PrinterEvent(EventStream.Name.TAP, RegisterTapName.PRINTER_TEST_PRINT.value, printer = hardwareInfo)

fun forPrinterConnect(
  hardwareInfo: HardwarePrinter.HardwareInfo,
  stations: List<Station>
) = PrinterEvent(
  EventStream.Name.ACTION,
  RegisterActionName.PRINTER_CONNECT.value,
  printer = hardwareInfo,
  stations = stations
)

fun forPrinterDisconnect(
  hardwareInfo: HardwarePrinter.HardwareInfo,
  stations: List<Station>
) = PrinterEvent(
  EventStream.Name.ACTION,
  RegisterActionName.PRINTER_DISCONNECT.value,
  printer = hardwareInfo,
  stations = stations
)

fun forPrinterDisconnectPingHistory(
  hardwareInfo: HardwarePrinter.HardwareInfo,
  pingDataDetail: String
) = PrinterEvent(
  EventStream.Name.ACTION,
  RegisterActionName.PRINTER_DISCONNECT_TCP_PING_HISTORY.value,
  printer = hardwareInfo,
  detail = pingDataDetail
)

/**
 * Logged as an error event while carrying the hardware info.
 */
fun forPrinterBlocked(
  hardwareInfo: HardwarePrinter.HardwareInfo,
  detail: String
) = PrinterEvent(
  EventStream.Name.ERROR,
  RegisterActionName.PRINTER_BLOCKED.value,
  printer = hardwareInfo,
  detail = detail
)

/**
 * With no printer given, printerId falls back to targetId, so this event reports targetId as its
 * printerId.
 */
fun forPrinterBlocked(
  jobId: String,
  targetId: String,
  detail: String
) = PrinterEvent(
  EventStream.Name.ERROR,
  RegisterActionName.PRINTER_BLOCKED.value,
  detail = detail,
  targetId = targetId,
  jobId = jobId
)

/**
 * True gives "ON" and false gives "OFF".
 */
fun getDetailString(value: Boolean): String =
  if (value) "ON" else "OFF"
