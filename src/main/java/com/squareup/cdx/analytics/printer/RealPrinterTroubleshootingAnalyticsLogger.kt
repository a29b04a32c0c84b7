/*
 * Turns each printer troubleshooting step into one analytics event and sends it at once through
 * the injected Analytics. Each method builds its event from a fixed action string, and the class
 * keeps no state between calls, so call order is not enforced.
 */
package com.squareup.cdx.analytics.printer

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterTroubleshootingAnalytics
import com.squareup.cdx.analytics.events.forPrinterTroubleshootingAction
import com.squareup.cdx.analytics.events.forPrinterTroubleshootingPrintResult
import com.squareup.cdx.analytics.events.forPrinterTroubleshootingTapped
import com.squareup.cdx.analytics.events.forPrinterTroubleshootingView
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the app-scoped implementation of
 * PrinterTroubleshootingAnalyticsLogger.
 */
@ContributesBinding(AppScope::class)
class RealPrinterTroubleshootingAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
) : PrinterTroubleshootingAnalyticsLogger {
  override fun logPrinterTroubleshootTapped(
    printerId: String?,
    printerName: String?,
    printerConnectionType: String?
  ) {
    // A null printer id or name becomes an empty string, but a null connection type becomes the
    // literal text "null", so the two are recorded differently.
    analytics.logEvent(
      forPrinterTroubleshootingTapped(
        PrinterTroubleshootingAnalytics(
          printer_id = printerId ?: "",
          printer_name = printerName ?: "",
          printer_connection_type = printerConnectionType ?: "null"
        )
      )
    )
  }

  override fun logTroubleshootPrintTestTapped() {
    // Print Test tapped
    analytics.logEvent(forPrinterTroubleshootingAction("print test tapped"))
  }

  override fun logTroubleshootPrintTestSucceeded() {
    analytics.logEvent(forPrinterTroubleshootingAction("print test succeeded"))
  }

  /**
   * Unlike the tapped and succeeded events, the failure event also carries the caller's
   * printResult next to the fixed action text.
   */
  override fun logTroubleshootPrintTestFailed(printResult: String) {
    analytics.logEvent(
      forPrinterTroubleshootingPrintResult(
        "print test failed",
        printResult
      )
    )
  }

  /**
   * The view uses forPrinterTroubleshootingView rather than the action builder, so it is logged as
   * a view event, not an action.
   */
  override fun logTroubleshootModalViewed() {
    // Troubleshooting modal viewed
    analytics.logEvent(forPrinterTroubleshootingView("troubleshoot modal viewed"))
  }

  override fun logTroubleshootCloseTapped() {
    // Troubleshooting modal closed
    analytics.logEvent(
      forPrinterTroubleshootingAction(
        "troubleshoot modal closed"
      )
    )
  }
}
