/*
 * Builds version-two app events for printer station settings and printer profile errors, each
 * carrying an event value, an event name and a raw data string. The two settings factories fill
 * the station settings template with the toggle name. They turn the station summary from
 * formatStation into JSON through the PeripheralAnalytics serializer. The error factory passes its
 * params through unchanged.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationConfigurationAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationEs2Analytics
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.json.Json

class PrinterStationEs2Event(
  val printer_events_eventvalue: String,
  val printer_events_data_rawdata: String, // This data is backed by a serialized JSON string
  val printer_events_eventname: String
) : AppEvent(
  PeripheralEventValue.PRINTER_CATALOG.value
) {
  companion object {
    fun forPrinterSettingFieldToggle(
      printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
      toggleOption: String,
      isChecked: Boolean
    ): PrinterStationEs2Event {
      // String.format puts toggleOption into the PRINTER_STATION_SETTINGS template using the
      // default locale.
      return PrinterStationEs2Event(
        printer_events_eventvalue = String.format(PeripheralEventValue.PRINTER_STATION_SETTINGS.value, toggleOption),
        printer_events_data_rawdata = printerStationConfigurationAnalytics.toEs2RawData(isChecked),
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    fun forPrinterSettingEnablePrintReceipts(
      printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
      toggleOption: String
    ): PrinterStationEs2Event {
      return PrinterStationEs2Event(
        printer_events_eventvalue = String.format(PeripheralEventValue.PRINTER_STATION_SETTINGS.value, toggleOption),
        printer_events_data_rawdata = printerStationConfigurationAnalytics.toEs2RawData(),
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    /**
     * params becomes the raw data exactly as given, with no JSON encoding done here.
     */
    fun forPrinterProfileErrorLog(description: String, params: String): PrinterStationEs2Event {
      return PrinterStationEs2Event(
        printer_events_eventvalue = "$PRINTER_PROFILE_TAG $description",
        printer_events_data_rawdata = params,
        printer_events_eventname = PeripheralEventValue.ERROR.value
      )
    }

    /**
     * Describes the station's name and whether it prints each type of print job
     * (receipt, in-person order, online order, etc).
     */
    private fun formatStation(config: PrinterStationConfigurationAnalytics): String {
      // Produces the same text as the version-one station string, so both event versions describe
      // a station identically, and job types absent from the map print as null.
      return "Name: ${config.name}, " +
        "Print Job Types:{" +
        "Receipts: ${config.jobTypes["Receipt"]?.toYesNo()}, " +
        "In-Person Order Tickets: ${config.jobTypes["InPersonOrderTicket"]?.toYesNo()}, " +
        "Online Order Tickets: ${config.jobTypes["OnlineOrderTicket"]?.toYesNo()}, " +
        "Stubs: ${config.jobTypes["OrderTicketStub"]?.toYesNo()}, " +
        "Void Tickets: ${config.jobTypes["VoidTicket"]?.toYesNo()}}"
    }

    /**
     * This overload wraps the summary in the on/off analytics type with checked set from on, while
     * the no-argument overload below leaves the flag out.
     */
    private fun PrinterStationConfigurationAnalytics.toEs2RawData(on: Boolean): String {
      return Json.encodeToString(
        PeripheralAnalytics.serializer(),
        PrinterStationEs2Analytics.PrinterStationOnOffFieldEs2Analytics(
          station = formatStation(this),
          checked = on
        )
      )
    }

    private fun PrinterStationConfigurationAnalytics.toEs2RawData(): String {
      return Json.encodeToString(
        PeripheralAnalytics.serializer(),
        PrinterStationEs2Analytics.PrinterStationActionEs2Analytics(
          station = formatStation(this)
        )
      )
    }

    /**
     * Within this companion, this member takes precedence over the top-level toYesNo and gives the
     * same YES or NO text.
     */
    private fun Boolean.toYesNo(): String {
      return if (this) {
        "YES"
      } else {
        "NO"
      }
    }

    /**
     * Differs from the profile builders' top-level tag, which has a space, so error events here
     * carry the prefix [PrinterProfiles].
     */
    private const val PRINTER_PROFILE_TAG = "[PrinterProfiles]"
  }
}
