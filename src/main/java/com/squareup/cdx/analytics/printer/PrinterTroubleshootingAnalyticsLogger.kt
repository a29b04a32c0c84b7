/*
 * Declares the analytics hooks for a printer troubleshooting flow: the entry tap with printer
 * details, viewing and closing the modal, and test-print outcomes.
 */
package com.squareup.cdx.analytics.printer

interface PrinterTroubleshootingAnalyticsLogger {

  fun logPrinterTroubleshootTapped(
    printerId: String?,
    printerName: String?,
    printerConnectionType: String?
  )

  fun logTroubleshootCloseTapped()

  fun logTroubleshootPrintTestTapped()
  fun logTroubleshootPrintTestSucceeded()
  fun logTroubleshootPrintTestFailed(printResult: String)

  fun logTroubleshootModalViewed()
}
