/*
 * Records printer alert interactions as ES2 analytics events. Each public method maps one user
 * action to a PeripheralEventValue kind and a label, then calls the private
 * logPrinterAlertActionEvent extension. That extension prefixes the label with PRINTER_ALERT_TAG
 * and logs a PrinterEs2Event that carries the affected print job ids.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.PrinterEs2Event
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Real implementation of [PrinterAlertAnalyticsLogger] that logs these ES2 events. */
@ContributesBinding(AppScope::class)
class RealPrinterAlertAnalyticsLogger @Inject constructor(
  private val analytics: Analytics
) : PrinterAlertAnalyticsLogger {

  /**
   * Only this method reports VIEW; the other four actions report ACTION.
   */
  override fun logPrinterAlertShown(printJobIds: List<String>) {
    analytics.logPrinterAlertActionEvent(PeripheralEventValue.VIEW, "Shown", printJobIds)
  }

  override fun logPrinterAlertPrinterQueueDeeplinkTapped(printJobIds: List<String>) {
    analytics.logPrinterAlertActionEvent(PeripheralEventValue.ACTION, "Printer queue Tapped", printJobIds)
  }

  override fun logPrinterAlertReprintTapped(printJobIds: List<String>) {
    analytics.logPrinterAlertActionEvent(PeripheralEventValue.ACTION, "Reprint Tapped", printJobIds)
  }

  override fun logPrinterAlertDismissTapped(printJobIds: List<String>) {
    analytics.logPrinterAlertActionEvent(PeripheralEventValue.ACTION, "Dismissed", printJobIds)
  }

  override fun logPrinterAlertPrintHereInsteadTapped(printJobIds: List<String>) {
    analytics.logPrinterAlertActionEvent(PeripheralEventValue.ACTION, "Print here instead Tapped", printJobIds)
  }

  private fun Analytics.logPrinterAlertActionEvent(
    eventName: PeripheralEventValue,
    eventValue: String,
    printJobIds: List<String>
  ) {
    // The parameter named eventName supplies the value passed third to PrinterEs2Event, while
    // eventValue becomes part of the name passed first.
    val value = eventName.value
    // For example, logPrinterAlertReprintTapped produces the name "PrintJob Failed Toast Reprint
    // Tapped".
    val name = "$PRINTER_ALERT_TAG $eventValue"

    // The job id list is passed through unchanged, and an empty list still logs an event.
    logEvent(
      PrinterEs2Event(
        name,
        PeripheralAnalytics.PrinterAlertAnalytics(printJobIds),
        value,
      )
    )
  }

  companion object {
    private const val PRINTER_ALERT_TAG = "PrintJob Failed Toast"
  }
}
