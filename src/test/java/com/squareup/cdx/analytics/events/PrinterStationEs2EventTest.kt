/*
 * Checks that printer station ES2 analytics events carry their settings as JSON in
 * printer_events_data_rawdata. That JSON decodes through the base PeripheralAnalytics serializer
 * into a specific subtype. A toggle event becomes an on/off field subtype that keeps the checked
 * flag, and the plain enable-receipts event becomes an action subtype. Both carry the same station
 * description built from the config.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationConfigurationAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationActionEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationOnOffFieldEs2Analytics
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The printer station settings payload is JSON that names its PeripheralAnalytics subtype. */
class PrinterStationEs2EventTest {
  /**
   * One job type is enabled and one is disabled, so the expected station string shows one YES, one
   * NO, and null for each type missing from the map.
   */
  private val config = PrinterStationConfigurationAnalytics(
    name = "Kitchen",
    selectedHardwarePrinterId = "printer-1",
    internal = false,
    jobTypes = mapOf("Receipt" to true, "VoidTicket" to false)
  )

  /**
   * Decoding with the base serializer rather than a subtype's serializer means the JSON itself
   * must name which subtype to build.
   */
  private fun decode(event: PrinterStationEs2Event) =
    Json.decodeFromString(PeripheralAnalytics.serializer(), event.printer_events_data_rawdata)

  @Test fun toggleAndPlainSettingsDecodeToTheirOwnSubtypes() {
    val toggle = PrinterStationEs2Event.forPrinterSettingFieldToggle(config, "Receipts", true)
    assertEquals("Printer Station Settings: Receipts", toggle.printer_events_eventvalue)
    // Map key Receipt reads as "Receipts" and VoidTicket as "Void Tickets"; the three job types
    // absent from the map read null.
    val station = "Name: Kitchen, Print Job Types:{Receipts: YES, In-Person Order Tickets: null, " +
      "Online Order Tickets: null, Stubs: null, Void Tickets: NO}"
    // checked = true is the value passed to the toggle factory.
    assertEquals(PrinterStationOnOffFieldEs2Analytics(station, checked = true), decode(toggle))

    val plain = PrinterStationEs2Event.forPrinterSettingEnablePrintReceipts(config, "Receipts")
    assertEquals(PrinterStationActionEs2Analytics(station), decode(plain))
  }
}
