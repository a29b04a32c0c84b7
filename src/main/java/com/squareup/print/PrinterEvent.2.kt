package com.squareup.print

import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.RegisterTapName
import com.squareup.eventstream.v1.EventStream

/**
 * Same action name as a normal connect; only the unsupportedPrinter flag and the lack of stations
 * tell the two apart.
 */
fun forUnsupportedPrinterConnect(hardwareInfo: HardwarePrinter.HardwareInfo) =
  PrinterEvent(
    EventStream.Name.ACTION,
    RegisterActionName.PRINTER_CONNECT.value,
    hardwareInfo = hardwareInfo,
    unsupportedPrinter = true
  )

fun forPrintTest(hardwareInfo: HardwarePrinter.HardwareInfo) =
  PrinterEvent(EventStream.Name.TAP, RegisterTapName.PRINTER_TEST_PRINT.value, hardwareInfo = hardwareInfo)

fun forPrinterConnect(
  hardwareInfo: HardwarePrinter.HardwareInfo,
  stations: List<Station>
) = PrinterEvent(
  EventStream.Name.ACTION,
  RegisterActionName.PRINTER_CONNECT.value,
  hardwareInfo = hardwareInfo,
  availableStations = stations
)

fun forPrinterDisconnect(
  hardwareInfo: HardwarePrinter.HardwareInfo,
  stations: List<Station>
) = PrinterEvent(
  EventStream.Name.ACTION,
  RegisterActionName.PRINTER_DISCONNECT.value,
  hardwareInfo = hardwareInfo,
  availableStations = stations
)

fun forPrinterDisconnectPingHistory(
  hardwareInfo: HardwarePrinter.HardwareInfo,
  pingDataDetail: String
) = PrinterEvent(
  EventStream.Name.ACTION,
  RegisterActionName.PRINTER_DISCONNECT_TCP_PING_HISTORY.value,
  hardwareInfo = hardwareInfo,
  detail = pingDataDetail
)

fun forPrinterBlocked(
  hardwareInfo: HardwarePrinter.HardwareInfo,
  detail: String
) = PrinterEvent(
  EventStream.Name.ERROR,
  RegisterActionName.PRINTER_BLOCKED.value,
  hardwareInfo = hardwareInfo,
  detail = detail
)

/**
 * Overload for when no hardware info is at hand; the job and target IDs stand in for it, with the
 * job ID sent as syncedLocalTaskId.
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
  syncedLocalTaskId = jobId
)

/**
 * Maps a flag to "ON" or "OFF" for detail text.
 */
fun getDetailString(value: Boolean): String =
  if (value) "ON" else "OFF"
