/*
 * Declares a debug logging hook for a print job that also takes optional station analytics and an
 * optional map of job types. It also lists the names of five printing dispatchers.
 */
package com.squareup.cdx.analytics

public interface PrintJobDebugLogger {
  public fun log(
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics,
    printStationAnalytics: PeripheralAnalytics.PrinterStationAnalytics?,
    jobTypes: Map<String, Any>?,
  )

  public enum class PrintingDispatcher {
    ORDER_PRINTING_DISPATCHER,
    ORDER_TICKET_DISPATCHER,
    ORDER_PRINTING_EVENT_DISPATCHER,
    KDS_PRINTING_DISPATCHER,
    ORDER_PAPER_RECEIPT_DISPATCHER,
  }
}
