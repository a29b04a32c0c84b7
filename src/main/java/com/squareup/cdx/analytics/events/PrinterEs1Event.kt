/*
 * Turns printer analytics into ES1 events. The constructor passes name and value to
 * EventStreamEvent and fills the printer identity fields, which are all null when hardwareInfo is
 * null. The companion factories choose the action name and build detail: a list of station names
 * for connect and disconnect, a ping-history text, a scout line, or the discovery time.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterDiscoveryAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterScoutAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationAnalytics
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * The ES1 form of a printer event: the printer's identity from [hardwareInfo] (absent when the
 * event has no printer), and a free [detail] text for what the event adds to it.
 */
open class PrinterEs1Event(
  name: EventStream.Name,
  value: String,
  hardwareInfo: PrinterAnalytics?,
  val detail: String? = null
) : EventStreamEvent(name, value) {
  /**
   * Safe calls make every identity field null together when no printer is given, as
   * forPrinterScout does.
   */
  val connectionType: String? = hardwareInfo?.connectionType
  val manufacturerName: String? = hardwareInfo?.manufacturerName
  val modelName: String? = hardwareInfo?.modelName
  val firmwareModelName: String? = hardwareInfo?.firmwareModelName
  val printerId: String? = hardwareInfo?.id
  val isStaticIpPrinter: Boolean? = hardwareInfo?.isStaticIpPrinter

  companion object {
    /**
     * joinToString uses its default ", " separator, so stations A and B give "A, B" and an empty
     * list gives an empty detail.
     */
    fun forPrintingServiceConnected(
      printerAnalytics: PrinterAnalytics,
      stations: List<PrinterStationAnalytics>
    ) = PrinterEs1Event(
      EventStream.Name.ACTION,
      RegisterActionName.PRINTER_CONNECT.value,
      printerAnalytics,
      stations.joinToString { it.name }
    )

    fun forPrintingServiceDisconnected(
      printerAnalytics: PrinterAnalytics,
      stations: List<PrinterStationAnalytics>
    ) = PrinterEs1Event(
      EventStream.Name.ACTION,
      RegisterActionName.PRINTER_DISCONNECT.value,
      printerAnalytics,
      stations.joinToString { it.name }
    )

    fun forPrinterDisconnectPingHistory(printerAnalytics: PrinterAnalytics, pingDataDetail: String) =
      PrinterEs1Event(
        EventStream.Name.ACTION,
        RegisterActionName.PRINTER_DISCONNECT_TCP_PING_HISTORY.value,
        printerAnalytics,
        pingDataDetail
      )

    /**
     * The if-else is the right operand of +, so manufacturer M and address A give "M A start" when
     * start is true and "M A stop" otherwise. A null value in the template prints as "null".
     */
    fun forPrinterScout(scoutAnalytics: PrinterScoutAnalytics) = PrinterEs1Event(
      EventStream.Name.ACTION,
      RegisterActionName.PRINT_SCOUT.value,
      null,
      "${scoutAnalytics.manufacturerName} ${scoutAnalytics.ipAddress} " +
        if (scoutAnalytics.start) "start" else "stop"
    )

    /**
     * discoveryTime?.toString() leaves detail null when there is no discovery time, rather than
     * the text "null".
     */
    fun forPrinterDiscovered(discoveryAnalytics: PrinterDiscoveryAnalytics) = PrinterEs1Event(
      EventStream.Name.ACTION,
      RegisterActionName.PRINTER_DISCOVERED.value,
      discoveryAnalytics.hardwareInfo,
      discoveryAnalytics.discoveryTime?.toString()
    )
  }
}
