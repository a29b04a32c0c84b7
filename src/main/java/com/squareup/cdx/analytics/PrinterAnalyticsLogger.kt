/*
 * Declares the printer analytics events: job enqueue and outcomes, target lookup failures,
 * discovery, scouting, exceptions, cash drawer opening, service connection changes and
 * split-ticket printing. Most methods take PeripheralAnalytics snapshots, so callers must build
 * those objects before logging.
 */
package com.squareup.cdx.analytics

public interface PrinterAnalyticsLogger {
  public fun logPrintFailed(printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics): Unit

  /**
   * Enqueue is the only job event that also takes the station the job is sent to. The success and
   * failure events take only the job.
   */
  public fun logPrintJobEnqueued(
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics,
    station: PeripheralAnalytics.PrinterStationAnalytics,
  ): Unit

  public fun logPrintSuccess(printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics): Unit

  /**
   * The ping history arrives as one String rather than as a list of entries.
   */
  public fun logPrinterDisconnectPingHistory(
    printerAnalytics: PeripheralAnalytics.PrinterAnalytics,
    pingHistory: String,
  ): Unit

  public fun logPrinterDiscovered(printerDiscoveryAnalytics: PeripheralAnalytics.PrinterDiscoveryAnalytics):
      Unit

  public fun logPrinterDrivenCashDrawerOpened(printAttemptAnalytics: PeripheralAnalytics.PrintAttemptAnalytics):
      Unit

  public fun logPrinterException(printerExceptionAnalytics: PeripheralAnalytics.PrinterExceptionAnalytics,
      ): Unit

  public fun logPrinterScout(scoutAnalytics: PeripheralAnalytics.PrinterScoutAnalytics): Unit

  /**
   * Connected and disconnected take the same pair of arguments: the printer and the list of
   * stations associated with it, which may be empty.
   */
  public fun logPrintingServiceConnected(
    printerAnalytics: PeripheralAnalytics.PrinterAnalytics,
    associatedPrinterStationsAnalytics: List<PeripheralAnalytics.PrinterStationAnalytics>,
  ): Unit

  public fun logPrintingServiceDisconnected(
    printerAnalytics: PeripheralAnalytics.PrinterAnalytics,
    associatedPrinterStationsAnalytics: List<PeripheralAnalytics.PrinterStationAnalytics>,
  ): Unit

  public fun logSplitTicketPrintAll(printedFromClick: Int, previouslyPrinted: Int): Unit

  public fun logTargetDoesNotExist(printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics): Unit

  public fun logTargetHardwarePrinterUnavailable(printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics):
      Unit

  public fun logTargetHasNoHardwarePrinter(printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics):
      Unit
}
