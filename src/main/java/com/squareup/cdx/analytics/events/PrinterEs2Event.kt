/*
 * Builds analytics events that describe printer activity for the event stream: print jobs being
 * enqueued, succeeding or failing, spooler target errors, a printer-driven cash drawer opening,
 * printing-service connects and disconnects, ping history, scouting, discovery, split-ticket
 * print-all and port-release exceptions. Each companion factory pairs a RegisterActionName value,
 * or one fixed literal, with an ACTION or ERROR kind and a payload. The private toEs2Data
 * extensions flatten PrinterAnalytics, PrintAttemptAnalytics and PrintJobAnalytics into
 * PrinterEs2Analytics payload shapes. Scout, discovery and exception analytics are passed through
 * unchanged. The factories share no state, and each call returns a new instance.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintAttemptAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintJobAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterDiscoveryAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterExceptionAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterScoutAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterSplitTicketPrintAllEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationAnalytics
import com.squareup.eventstream.v2.AppEvent
import kotlin.collections.emptyList

/**
 * The payload is typed Any, so any analytics object can be carried. Every instance passes the same
 * PRINTER_CATALOG value to AppEvent, whichever factory built it.
 */
data class PrinterEs2Event(
  val printer_events_eventvalue: String,
  val printer_events_data_rawdata: Any,
  val printer_events_eventname: String
) : AppEvent(PeripheralEventValue.PRINTER_CATALOG.value) {
  /**
   * Factories differ only in the action name, the event kind and how the payload is built. Callers
   * should use these factories rather than the constructor, so that each name stays paired with
   * its kind.
   */
  companion object {
    /**
     * Only this factory carries the station. The success and failure factories pass null for it.
     */
    fun forPrintEnqueued(
      printJobAnalytics: PrintJobAnalytics,
      station: PrinterStationAnalytics?
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = RegisterActionName.PRINT_JOB_ENQUEUED.value,
        printer_events_data_rawdata = printJobAnalytics.toEs2Data(station),
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    /**
     * Reuses the job converter with no station, so the payload's station field is null.
     */
    fun forPrintSuccess(
      printJobAnalytics: PrintJobAnalytics
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = RegisterActionName.PRINT_JOB_SUCCEEDED.value,
        printer_events_data_rawdata = printJobAnalytics.toEs2Data(null),
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    /**
     * Reported as an ACTION, not an ERROR. The failure details come from the job's latest attempt
     * inside the payload.
     */
    fun forPrintFailed(
      printJobAnalytics: PrintJobAnalytics
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = RegisterActionName.PRINT_JOB_FAILED.value,
        printer_events_data_rawdata = printJobAnalytics.toEs2Data(null),
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    /**
     * Uses the attempt-level converter. The payload describes this one attempt's hardware and
     * result, not the whole job.
     */
    fun forPrinterDrivenCashDrawerOpened(
      printAttemptAnalytics: PrintAttemptAnalytics
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = RegisterActionName.PRINTER_DRIVEN_CASH_DRAWER_OPENED.value,
        printer_events_data_rawdata = printAttemptAnalytics.toEs2Data(),
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    /**
     * This and the next two spooler factories are the only RegisterActionName-based ones that use
     * the ERROR kind. All three carry a job payload with no station.
     */
    fun forTargetDoesNotExistError(
      printJobAnalytics: PrintJobAnalytics
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue =
        RegisterActionName.PRINT_SPOOLER_TARGET_DOES_NOT_EXIST_ERROR.value,
        printer_events_data_rawdata = printJobAnalytics.toEs2Data(null),
        printer_events_eventname = PeripheralEventValue.ERROR.value
      )
    }

    /**
     * Same payload as the other spooler errors. Only the action name tells them apart.
     */
    fun forTargetHasNoHardwarePrinter(
      printJobAnalytics: PrintJobAnalytics
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = RegisterActionName.PRINT_SPOOLER_NO_HARDWARE_PRINTER_ERROR.value,
        printer_events_data_rawdata = printJobAnalytics.toEs2Data(null),
        printer_events_eventname = PeripheralEventValue.ERROR.value
      )
    }

    /**
     * Shares its payload shape with the two spooler errors above.
     */
    fun forTargetHardwarePrinterUnavailable(
      printJobAnalytics: PrintJobAnalytics
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue =
        RegisterActionName.PRINT_SPOOLER_TARGET_HARDWARE_PRINTER_UNAVAILABLE_ERROR.value,
        printer_events_data_rawdata = printJobAnalytics.toEs2Data(null),
        printer_events_eventname = PeripheralEventValue.ERROR.value
      )
    }

    /**
     * Connect and disconnect build the same payload shape. An empty stations list is passed
     * through as-is.
     */
    fun forPrintingServiceConnected(
      printerAnalytics: PrinterAnalytics,
      stations: List<PrinterStationAnalytics>
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = RegisterActionName.PRINTER_CONNECT.value,
        printer_events_data_rawdata = printerAnalytics.toEs2Data(stations),
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    /**
     * Mirrors the connect factory. Only the action name differs.
     */
    fun forPrintingServiceDisconnected(
      printerAnalytics: PrinterAnalytics,
      stations: List<PrinterStationAnalytics>
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = RegisterActionName.PRINTER_DISCONNECT.value,
        printer_events_data_rawdata = printerAnalytics.toEs2Data(stations),
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    /**
     * Uses the overload that takes a String. It sends a smaller printer summary plus the ping
     * detail text.
     */
    fun forPrinterDisconnectPingHistory(
      printerAnalytics: PrinterAnalytics,
      pingDataDetail: String
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = RegisterActionName.PRINTER_DISCONNECT_TCP_PING_HISTORY.value,
        printer_events_data_rawdata = printerAnalytics.toEs2Data(pingDataDetail),
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    /**
     * The scout analytics object itself becomes the payload, with no conversion.
     */
    fun forPrinterScout(
      scoutAnalytics: PrinterScoutAnalytics
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = RegisterActionName.PRINT_SCOUT.value,
        printer_events_data_rawdata = scoutAnalytics,
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    /**
     * Passes the discovery analytics through unconverted, like the scout factory.
     */
    fun forPrinterDiscovered(
      printerDiscoveryAnalytics: PrinterDiscoveryAnalytics
    ): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = RegisterActionName.PRINTER_DISCOVERED.value,
        printer_events_data_rawdata = printerDiscoveryAnalytics,
        printer_events_eventname = PeripheralEventValue.ACTION.value
      )
    }

    /**
     * The two counts are wrapped by the helper below. For example, (3, 2) yields printed=3 and
     * previouslyPrinted=2.
     */
    fun forSplitTicketPrintAllEs1Event(printedFromClick: Int, previouslyPrinted: Int): PrinterEs2Event {
      return PrinterEs2Event(
          printer_events_eventvalue = RegisterActionName.SPLIT_TICKET_PRINT_ALL.value,
          printer_events_data_rawdata = toPrinterSplitTicketPrintAllEs2AnalyticsEs2RawData(printedFromClick, previouslyPrinted),
          printer_events_eventname = PeripheralEventValue.ACTION.value,
      )
    }

    /**
     * The event value is a fixed literal here instead of a RegisterActionName value. The exception
     * analytics object is the payload.
     */
    fun forPrinterException(printerExceptionAnalytics: PrinterExceptionAnalytics): PrinterEs2Event {
      return PrinterEs2Event(
        printer_events_eventvalue = "Printer Exception: failed to release port",
        printer_events_data_rawdata = printerExceptionAnalytics,
        printer_events_eventname = PeripheralEventValue.ERROR.value
      )
    }

    /**
     * Renames printedFromClick to the payload's printed field. previouslyPrinted is kept as-is.
     */
    private fun toPrinterSplitTicketPrintAllEs2AnalyticsEs2RawData(printedFromClick: Int, previouslyPrinted: Int): PeripheralAnalytics {
      return PrinterSplitTicketPrintAllEs2Analytics(printed = printedFromClick, previouslyPrinted = previouslyPrinted)
    }

    /**
     * Only a presence flag is sent for uniqueAttribute, never its text. hasUniqueId is true only
     * if the attribute has a non-whitespace character, so "" and "  " both give false.
     */
    private fun PrinterAnalytics.toEs2Data(stations: List<PrinterStationAnalytics>): PeripheralAnalytics {
      return PrinterEs2Analytics.PrintServiceEs2Analytics(
        connectionType = connectionType,
        manufacturerName = manufacturerName,
        modelName = modelName,
        firmwareModelName = firmwareModelName,
        hasUniqueId = uniqueAttribute.isNotBlank(),
        printerId = id,
        isStaticIpPrinter = isStaticIpPrinter,
        stations = stations,
        lastSeenFromCache = lastSeenFromCache
      )
    }

    /**
     * Keeps only the identity fields and adds the ping detail as detail. It omits firmware,
     * stations, static IP and cache flags, and applies the same blank check for hasUniqueId.
     */
    private fun PrinterAnalytics.toEs2Data(pingDataDetail: String): PeripheralAnalytics {
      return PrinterEs2Analytics.PrintPingHistoryEs2Analytics(
        connectionType = connectionType,
        manufacturerName = manufacturerName,
        modelName = modelName,
        hasUniqueId = uniqueAttribute.isNotBlank(),
        printerId = id,
        detail = pingDataDetail
      )
    }

    /**
     * The attempt's hardwareInfo is dereferenced without null-safe calls, so it is non-null here.
     * The attempt's result and errorMessage are copied as they are.
     */
    private fun PrintAttemptAnalytics.toEs2Data(): PeripheralAnalytics {
      return PrinterEs2Analytics.PrintAttemptEs2Analytics(
        connectionType = this.hardwareInfo.connectionType,
        manufacturerName = this.hardwareInfo.manufacturerName,
        modelName = this.hardwareInfo.modelName,
        errorMessage = this.errorMessage,
        vendorSpecificResultMap = this.vendorSpecificResultMap,
        portAcquisitionAttempts = this.portAcquisitionAttempts,
        portAcquisitionAccumulatedDurationMs = this.portAcquisitionAccumulatedDurationMs,
        printTargetId = this.hardwareInfo.id,
        result = this.result,
        isStaticIpPrinter = this.hardwareInfo.isStaticIpPrinter,
        lastSeenTime = this.hardwareInfo.lastSeenTime,
        consecutiveFailedOfflinePrints = this.hardwareInfo.consecutiveFailedOfflinePrints,
        lastSeenFromCache = this.hardwareInfo.lastSeenFromCache
      )
    }

    /**
     * Internal rather than private, so code elsewhere in the module can build job payloads.
     * Missing hardwareInfo or latestPrintAttempt fall back to defaults: strings become "", numbers
     * 0, booleans false and the interval list empty. vendorSpecificResultMap stays null.
     * errorDescription takes the attempt's result. retries is printAttemptsCount minus one, so 3
     * attempts give 2 retries and 1 gives 0. Empty metadata or feature flags become null, so they
     * are left out rather than sent empty. connectionNetworkType is always null from this
     * converter.
     */
    internal fun PrintJobAnalytics.toEs2Data(station: PrinterStationAnalytics?): PeripheralAnalytics {
      return PrinterEs2Analytics.PrintJobEs2Analytics(
        connectionType = this.hardwareInfo?.connectionType ?: "",
        manufacturerName = this.hardwareInfo?.manufacturerName ?: "",
        modelName = this.hardwareInfo?.modelName ?: "",
        enqueuedToConnectAttemptMs = this.latestPrintAttempt?.printTimingData?.enqueuedToConnectAttemptMs ?: 0,
        connectAttemptIntervalsMs = this.latestPrintAttempt?.printTimingData?.connectAttemptIntervalsMs ?: emptyList(),
        sentDataToFinishedMs = this.latestPrintAttempt?.printTimingData?.sentDataToFinishedMs ?: 0,
        totalFromEnqueuedToFinishedMs = this.latestPrintAttempt?.printTimingData?.totalFromEnqueuedToFinishedMs ?: 0,
        errorDescription = this.latestPrintAttempt?.result ?: "",
        errorMessage = this.latestPrintAttempt?.errorMessage ?: "",
        vendorSpecificResultMap = this.latestPrintAttempt?.vendorSpecificResultMap,
        portAcquisitionAttempts = this.latestPrintAttempt?.portAcquisitionAttempts ?: 0,
        portAcquisitionAccumulatedDurationMs = this.latestPrintAttempt?.portAcquisitionAccumulatedDurationMs ?: 0,
        retries = this.printAttemptsCount - 1,
        printTargetId = this.printTargetId,
        printTargetName = this.printTargetName,
        jobUuid = this.jobUuid,
        jobName = this.title,
        jobSourceIdentifier = this.sourceIdentifier,
        jobType = this.printJobType,
        metadata = this.metadata.takeIf { it.isNotEmpty() },
        featureFlags = this.printerFeatureFlags.takeIf { it.isNotEmpty() },
        isStaticIpPrinter = this.hardwareInfo?.isStaticIpPrinter ?: false,
        ipAddress = this.hardwareInfo?.ipAddress ?: "",
        station = station,
        automaticRetry = this.automaticRetry,
        lastSeenTime = this.hardwareInfo?.lastSeenTime ?: "",
        consecutiveFailedOfflinePrints = this.hardwareInfo?.consecutiveFailedOfflinePrints ?: 0,
        availablePrinterIds = this.availablePrinterIds,
        lastSeenFromCache = this.hardwareInfo?.lastSeenFromCache ?: false,
        connectionNetworkType = null
      )
    }
  }
}
