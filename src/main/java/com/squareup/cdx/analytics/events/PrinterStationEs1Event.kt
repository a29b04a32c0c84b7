/*
 * Builds version-one event stream action events for printer station settings. The description is
 * "Printer Station Settings: " followed by the action, and the station field holds a readable
 * summary of the station's name and job types. The companion factories return either the plain
 * event or the on/off subclass, which adds a YES or NO flag.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationConfigurationAnalytics
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

open class PrinterStationEs1Event(
  action: String,
  val station: String
) : EventStreamEvent(
  EventStream.Name.ACTION,
  "Printer Station Settings: $action"
) {
  /**
   * Job types are looked up by fixed keys, and a missing key makes the ?. call yield null, which
   * the template prints as text, for example Receipts: YES, In-Person Order Tickets: null.
   */
  constructor(
    action: String,
    config: PrinterStationConfigurationAnalytics
  ) : this(
    action = action,
    station = "Name: ${config.name}, " +
      "Print Job Types:{" +
      "Receipts: ${config.jobTypes["Receipt"]?.toYesNo()}, " +
      "In-Person Order Tickets: ${config.jobTypes["InPersonOrderTicket"]?.toYesNo()}, " +
      "Online Order Tickets: ${config.jobTypes["OnlineOrderTicket"]?.toYesNo()}, " +
      "Stubs: ${config.jobTypes["OrderTicketStub"]?.toYesNo()}, " +
      "Void Tickets: ${config.jobTypes["VoidTicket"]?.toYesNo()}}"
  )

  companion object {
    fun forPrinterSettingFieldToggle(
      printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
      toggleOption: String,
      isChecked: Boolean
    ): OnOffFieldEs1Event {
      return OnOffFieldEs1Event(
        action = toggleOption,
        config = printerStationConfigurationAnalytics,
        on = isChecked
      )
    }

    fun forPrinterSettingEnablePrintReceipts(
      printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
      toggleOption: String
    ): PrinterStationEs1Event {
      return PrinterStationEs1Event(
        action = toggleOption,
        config = printerStationConfigurationAnalytics
      )
    }
  }

  /**
   * @param action The printer setting that was toggled.
   * @param config Station printer configuration with its name and print job types.
   * @param on YES if the printer setting is toggled on, and NO otherwise.
   */
  class OnOffFieldEs1Event(
    action: String,
    config: PrinterStationConfigurationAnalytics,
    val on: String
  ) : PrinterStationEs1Event(action, config) {
    /**
     * Lets callers pass a Boolean, which becomes YES or NO. The companion's on = isChecked call
     * resolves to this constructor.
     */
    constructor(
      action: String,
      config: PrinterStationConfigurationAnalytics,
      on: Boolean
    ) : this(
      action = action,
      config = config,
      on = on.toYesNo()
    )
  }
}

internal fun Boolean.toYesNo(): String {
  return if (this) "YES" else "NO"
}
