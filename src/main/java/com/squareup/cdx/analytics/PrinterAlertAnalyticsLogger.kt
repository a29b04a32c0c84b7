/*
 * Declares the printer alert events: the alert being shown, plus four taps (dismiss, print here
 * instead, queue deeplink and reprint). Each event takes the affected print job ids as a list.
 */
package com.squareup.cdx.analytics

public interface PrinterAlertAnalyticsLogger {
  public fun logPrinterAlertDismissTapped(printJobIds: List<String>): Unit

  public fun logPrinterAlertPrintHereInsteadTapped(printJobIds: List<String>): Unit

  public fun logPrinterAlertPrinterQueueDeeplinkTapped(printJobIds: List<String>): Unit

  public fun logPrinterAlertReprintTapped(printJobIds: List<String>): Unit

  public fun logPrinterAlertShown(printJobIds: List<String>): Unit
}
