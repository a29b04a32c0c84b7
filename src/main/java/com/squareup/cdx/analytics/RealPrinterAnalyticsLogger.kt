/*
 * Turns printer and cash-drawer happenings into analytics events and sends each one to up to three
 * sinks: a legacy ES1 event, an ES2 event and a Metron log entry. Each public override chooses a
 * matching pair of ES1 and ES2 factory functions and passes them, with its input, to a private
 * Analytics extension helper. That helper builds both events and hands them to logPrinterEvent,
 * where all events meet. logPrinterEvent logs the ES1 event unless a flag turns it off, stamps the
 * current network connection type onto the ES2 payload, then sends that payload to ES2 as JSON
 * and, if a second flag is on, to Metron. Flags and connectivity are read again on every call, so
 * nothing is stored between calls.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.BarcodeScannerAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.CashDrawerAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.CashDrawerEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ChangePrintWidthAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintAttemptAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintJobAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintTimingDataAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterAlertAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterDiscoveryAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterExceptionAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterExceptionAnalytics.PrinterPortReleaseException
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterScoutAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterSplitTicketPrintAllEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationConfigurationAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterTroubleshootingAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.RecordInteractionAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ScaleAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ScaleEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ScannerScaleEs2Analytics
import com.squareup.cdx.analytics.events.CashDrawerEs2Event
import com.squareup.cdx.analytics.events.PrintAttemptEs1Event
import com.squareup.cdx.analytics.events.PrintFinishedEs1Event
import com.squareup.cdx.analytics.events.PrintStatusEs1Event
import com.squareup.cdx.analytics.events.PrinterEs1Event
import com.squareup.cdx.analytics.events.PrinterEs2Event
import com.squareup.cdx.analytics.events.PrinterSplitTicketPrintAllEs1Event
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.metron.events.LogEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.settings.server.Features.Feature.LOG_CDX_PRINTER_EVENTS_TO_DATADOG
import kotlinx.serialization.json.Json
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the PrinterAnalyticsLogger for the app scope, so callers get it
 * through the interface. Its only state is the four injected collaborators.
 */
@ContributesBinding(AppScope::class)
class RealPrinterAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val features: Features,
  private val metronLogger: MetronLogger,
  private val connectivityMonitor: ConnectivityMonitor
) : PrinterAnalyticsLogger {

  override fun logPrintJobEnqueued(
    printJobAnalytics: PrintJobAnalytics,
    station: PrinterStationAnalytics
  ) {
    // The ES2 factory for an enqueued job also needs the printer station, so a lambda captures
    // station. The ES1 factory takes only the job, so a plain function reference is enough.
    analytics.logPrintJob(
        printJobAnalytics,
        PrintStatusEs1Event.Companion::forPrintEnqueued
    ) { PrinterEs2Event.forPrintEnqueued(it, station) }
  }

  override fun logPrintSuccess(printJobAnalytics: PrintJobAnalytics) {
    analytics.logPrintJob(
        printJobAnalytics,
        PrintFinishedEs1Event.Companion::forPrintSuccess,
        PrinterEs2Event::forPrintSuccess
    )
  }

  override fun logPrintFailed(printJobAnalytics: PrintJobAnalytics) {
    analytics.logPrintJob(
        printJobAnalytics,
        PrintFinishedEs1Event.Companion::forPrintFailed,
        PrinterEs2Event::forPrintFailed
    )
  }

  /**
   * The printer events go through the common path. The cash-drawer ES2 event is built with no
   * input and logged right after them through logEvent. That call skips the ES1 flag, connection
   * stamping, JSON encoding and Metron.
   */
  override fun logPrinterDrivenCashDrawerOpened(printAttemptAnalytics: PrintAttemptAnalytics) {
    analytics.logPrinterAndCashDrawer(
        printAttemptAnalytics,
        PrintAttemptEs1Event.Companion::forPrinterDrivenCashDrawerOpened,
        PrinterEs2Event::forPrinterDrivenCashDrawerOpened,
        CashDrawerEs2Event::forPrinterDrivenCashDrawerOpened
    )
  }

  override fun logTargetHardwarePrinterUnavailable(printJobAnalytics: PrintJobAnalytics) {
    analytics.logPrintJob(
        printJobAnalytics,
        PrintFinishedEs1Event.Companion::forTargetHardwarePrinterUnavailable,
        PrinterEs2Event::forTargetHardwarePrinterUnavailable
    )
  }

  override fun logTargetHasNoHardwarePrinter(printJobAnalytics: PrintJobAnalytics) {
    analytics.logPrintJob(
        printJobAnalytics,
        PrintFinishedEs1Event.Companion::forTargetHasNoHardwarePrinter,
        PrinterEs2Event::forTargetHasNoHardwarePrinter
    )
  }

  override fun logTargetDoesNotExist(printJobAnalytics: PrintJobAnalytics) {
    analytics.logPrintJob(
        printJobAnalytics,
        PrintFinishedEs1Event.Companion::forTargetDoesNotExistError,
        PrinterEs2Event::forTargetDoesNotExistError
    )
  }

  /**
   * Connect and disconnect pass the printer together with every station tied to it, so both events
   * describe the same station list.
   */
  override fun logPrintingServiceConnected(
    printerAnalytics: PrinterAnalytics,
    associatedPrinterStationsAnalytics: List<PrinterStationAnalytics>
  ) {
    analytics.logConnectionStatus(
        printerAnalytics,
        associatedPrinterStationsAnalytics,
        PrinterEs1Event.Companion::forPrintingServiceConnected,
        PrinterEs2Event::forPrintingServiceConnected
    )
  }

  override fun logPrintingServiceDisconnected(
    printerAnalytics: PrinterAnalytics,
    associatedPrinterStationsAnalytics: List<PrinterStationAnalytics>
  ) {
    analytics.logConnectionStatus(
        printerAnalytics,
        associatedPrinterStationsAnalytics,
        PrinterEs1Event.Companion::forPrintingServiceDisconnected,
        PrinterEs2Event::forPrintingServiceDisconnected
    )
  }

  override fun logPrinterDisconnectPingHistory(
    printerAnalytics: PrinterAnalytics,
    pingHistory: String
  ) {
    analytics.logPingHistory(
        printerAnalytics,
        pingHistory,
        PrinterEs1Event.Companion::forPrinterDisconnectPingHistory,
        PrinterEs2Event::forPrinterDisconnectPingHistory
    )
  }

  /**
   * Both counts reach the ES1 and ES2 factories unchanged. No check is made for negative or zero
   * values.
   */
  override fun logSplitTicketPrintAll(
    printedFromClick: Int,
    previouslyPrinted: Int
  ) {
    analytics.logSplitTicket(
        printedFromClick,
        previouslyPrinted,
        PrinterSplitTicketPrintAllEs1Event.Companion::logSplitTicketPrintAllEs1Event,
        PrinterEs2Event::forSplitTicketPrintAllEs1Event
    )
  }

  override fun logPrinterScout(scoutAnalytics: PrinterScoutAnalytics) {
    analytics.logPrinterScout(
        scoutAnalytics,
        PrinterEs1Event.Companion::forPrinterScout,
        PrinterEs2Event::forPrinterScout
    )
  }

  override fun logPrinterDiscovered(printerDiscoveryAnalytics: PrinterDiscoveryAnalytics) {
    analytics.logPrinterDiscovered(
        printerDiscoveryAnalytics,
        PrinterEs1Event.Companion::forPrinterDiscovered,
        PrinterEs2Event::forPrinterDiscovered
    )
  }

  /**
   * Only an ES2 event exists for exceptions. es1 is left at its null default, so the ES1 step is
   * skipped whatever the flag says.
   */
  override fun logPrinterException(printerExceptionAnalytics: PrinterExceptionAnalytics) {
    analytics.logPrinterEvent(PrinterEs2Event.forPrinterException(printerExceptionAnalytics))
  }

  /**
   * This helper and those below it differ only in the shape of their input. Each one calls both
   * factories with the same arguments, building the ES2 event first because Kotlin evaluates
   * arguments left to right, and then hands the pair to logPrinterEvent.
   */
  private fun Analytics.logPrintJob(
    input: PrintJobAnalytics,
    printerEs1Event: (PrintJobAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PrintJobAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(printerEs2Event(input), printerEs1Event(input))
  }

  private fun Analytics.logPrinterAndCashDrawer(
    input: PrintAttemptAnalytics,
    printerEs1Event: (PrintAttemptAnalytics) -> PrintAttemptEs1Event,
    printerEs2Event: (PrintAttemptAnalytics) -> PrinterEs2Event,
    cashDrawerEs2Event: () -> CashDrawerEs2Event
  ) {
    // The printer events are logged first and the cash-drawer event second, so the cash-drawer
    // event is always the later of the two.
    logPrinterEvent(printerEs2Event(input), printerEs1Event(input))
    logEvent(cashDrawerEs2Event())
  }

  private fun Analytics.logConnectionStatus(
    printerAnalytics: PrinterAnalytics,
    printerStations: List<PrinterStationAnalytics>,
    printerEs1Event: (PrinterAnalytics, List<PrinterStationAnalytics>) -> PrinterEs1Event,
    printerEs2Event: (PrinterAnalytics, List<PrinterStationAnalytics>) -> PrinterEs2Event
  ) {
    logPrinterEvent(
        printerEs2Event(printerAnalytics, printerStations),
        printerEs1Event(printerAnalytics, printerStations)
    )
  }

  private fun Analytics.logPingHistory(
    printerAnalytics: PrinterAnalytics,
    pingHistory: String,
    printerEs1Event: (PrinterAnalytics, String) -> PrinterEs1Event,
    printerEs2Event: (PrinterAnalytics, String) -> PrinterEs2Event
  ) {
    logPrinterEvent(printerEs2Event(printerAnalytics, pingHistory), printerEs1Event(printerAnalytics, pingHistory))
  }

  private fun Analytics.logSplitTicket(
    printedFromClick: Int,
    previouslyPrinted: Int,
    printerEs1Event: (Int, Int) -> PrinterSplitTicketPrintAllEs1Event,
    printerEs2Event: (Int, Int) -> PrinterEs2Event
  ) {
    logPrinterEvent(printerEs2Event(printedFromClick, previouslyPrinted), printerEs1Event(printedFromClick, previouslyPrinted))
  }

  private fun Analytics.logPrinterScout(
    scoutAnalytics: PrinterScoutAnalytics,
    printerEs1Event: (PrinterScoutAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PrinterScoutAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(printerEs2Event(scoutAnalytics), printerEs1Event(scoutAnalytics))
  }

  private fun Analytics.logPrinterDiscovered(
    discoveryAnalytics: PrinterDiscoveryAnalytics,
    printerEs1Event: (PrinterDiscoveryAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PrinterDiscoveryAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(printerEs2Event(discoveryAnalytics), printerEs1Event(discoveryAnalytics))
  }

  private fun Analytics.logPrinterEvent(
    es2: PrinterEs2Event,
    es1: EventStreamEvent? = null
  ) {
    when {
      // The one-branch when acts as an if. ES1 is logged only when an ES1 event was given and the
      // DISABLE_ES1_LOGGING flag is currently false. The flag is read fresh on each call, so
      // changing it takes effect on the next event.
      es1 != null && !features.latest(Feature.DISABLE_ES1_LOGGING).value -> logEvent(es1)
    }
    // Stamping happens once, before the event goes to either sink, so ES2 and Metron receive the
    // same connection type.
    val printerEs2Event = es2.addCommonProperties()
    logToEs2(printerEs2Event)
    logToDataDog(printerEs2Event)
  }

  // Stamps the current network connection type onto the event's analytics payload.
  private fun PrinterEs2Event.addCommonProperties() = run {
    // The connection type is a snapshot of the monitor's current value at the moment of logging.
    // It is mapped to a PosConnectionNetworkType and then to its analytics name.
    val posConnectionType = PosConnectionNetworkType.fromInternetConnectionType(
        connectivityMonitor.internetConnection()
            .value
    ).analyticsName
    val rawEventData = printer_events_data_rawdata
    // Raw data that is not a PeripheralAnalytics is returned untouched, and so are the peripheral
    // kinds listed after split tickets. Only the printer ES2, port-release exception, discovery,
    // scout and split-ticket payloads get a connection type.
    if (rawEventData !is PeripheralAnalytics) {
      this
    } else when (rawEventData) {
      is PrinterEs2Analytics -> {
        // Each ES2 subtype has its own data-class copy, so every subtype needs its own branch even
        // though all branches set the same field. Because this when is used as a value and has no
        // else, any new subtype must be added here before the code will compile.
        val common = when (rawEventData) {
          is PrinterEs2Analytics.PrintAttemptEs2Analytics ->
            rawEventData.copy(
                connectionNetworkType = posConnectionType,
            )

          is PrinterEs2Analytics.PrintJobEs2Analytics ->
            rawEventData.copy(
                connectionNetworkType = posConnectionType,
            )

          is PrinterEs2Analytics.PrintPingHistoryEs2Analytics ->
            rawEventData.copy(
                connectionNetworkType = posConnectionType,
            )

          is PrinterEs2Analytics.PrintServiceEs2Analytics ->
            rawEventData.copy(
                connectionNetworkType = posConnectionType,
            )
        }
        // copy swaps in the stamped payload and keeps every other field of the event. The event
        // passed in stays unchanged.
        copy(printer_events_data_rawdata = common)
      }

      is PrinterExceptionAnalytics -> when (rawEventData) {
        is PrinterPortReleaseException -> {
          // PrinterPortReleaseException is the only exception subtype matched here. The inner when
          // must stay exhaustive, because its result is what run returns.
          val common = rawEventData.copy(
              connectionNetworkType = posConnectionType
          )
          copy(printer_events_data_rawdata = common)
        }
      }

      is PrinterDiscoveryAnalytics -> {
        // Discovery, scout and split-ticket payloads each get the same one-field copy as the ES2
        // payloads above.
        val common = rawEventData.copy(
            connectionNetworkType = posConnectionType
        )
        copy(printer_events_data_rawdata = common)
      }

      is PrinterScoutAnalytics -> {
        val common = rawEventData.copy(
            connectionNetworkType = posConnectionType
        )
        copy(printer_events_data_rawdata = common)
      }

      is PrinterSplitTicketPrintAllEs2Analytics -> {
        val common = rawEventData.copy(
            connectionNetworkType = posConnectionType
        )
        copy(printer_events_data_rawdata = common)
      }

      is BarcodeScannerAnalytics -> this

      is CashDrawerAnalytics -> this

      is CashDrawerEs2Analytics -> this

      is ChangePrintWidthAnalytics -> this

      is PrintAttemptAnalytics -> this

      is PrintJobAnalytics -> this

      is PrintTimingDataAnalytics -> this

      is PrinterAlertAnalytics -> this

      is PrinterAnalytics -> this

      is PrinterStationAnalytics -> this

      is PrinterStationConfigurationAnalytics -> this

      is PrinterStationEs2Analytics.PrinterStationActionEs2Analytics -> this

      is PrinterStationEs2Analytics.PrinterStationOnOffFieldEs2Analytics -> this

      is PrinterTroubleshootingAnalytics -> this

      is RecordInteractionAnalytics -> this

      is ScaleAnalytics -> this

      is ScaleEs2Analytics -> this

      is ScannerScaleEs2Analytics -> this
    }
  }

  /**
   * The Metron sink depends on LOG_CDX_PRINTER_EVENTS_TO_DATADOG. Inside with, value is that
   * flag's current value, which is read again on every call. Metron receives the stamped event
   * with its payload still an object, not JSON.
   */
  private fun logToDataDog(es2Event: PrinterEs2Event) {
    with(features.latest(LOG_CDX_PRINTER_EVENTS_TO_DATADOG)) {
      if (value) {
        metronLogger.log(LogEvent.PrinterEvent(es2Event))
      }
    }
  }

  /**
   * A new event is built from the name, value and raw data of es2Event. A PeripheralAnalytics
   * payload is turned into a JSON string using the PeripheralAnalytics serializer, so the concrete
   * subtype is encoded through that serializer. Any other payload, such as one that is already a
   * string, is passed through as it is.
   */
  private fun Analytics.logToEs2(es2Event: PrinterEs2Event) {
    logEvent(
        PrinterEs2Event(
            printer_events_eventvalue = es2Event.printer_events_eventvalue,
            printer_events_data_rawdata = es2Event.printer_events_data_rawdata.let { dataAnalytics ->
              if (dataAnalytics is PeripheralAnalytics) Json.encodeToString(
                  PeripheralAnalytics.serializer(),
                  dataAnalytics
              )
              else dataAnalytics
            },
            printer_events_eventname = es2Event.printer_events_eventname
        )
    )
  }
}
