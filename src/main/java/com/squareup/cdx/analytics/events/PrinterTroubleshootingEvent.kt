/*
 * Builds tagged printer troubleshooting events as PrinterEs2Event instances. Every name starts
 * with the shared tag and a space. View and action events pass an empty second argument, while the
 * tap and print result events pass a JSON string.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val PRINTER_TROUBLESHOOTING_TAG = "[PrinterTroubleshooting]"
private const val PRINT_RESULT_KEY = "print_result"

/**
 * For example, "test print" becomes the name "[PrinterTroubleshooting] test print".
 */
internal fun forPrinterTroubleshootingView(eventValue: String) =
  PrinterEs2Event("$PRINTER_TROUBLESHOOTING_TAG $eventValue", "", PeripheralEventValue.VIEW.value)

internal fun forPrinterTroubleshootingTapped(
  printerTroubleshootingAnalytics: PeripheralAnalytics.PrinterTroubleshootingAnalytics,
) =
  PrinterEs2Event(
    "$PRINTER_TROUBLESHOOTING_TAG troubleshoot button tapped",
    Json.encodeToString(
      PeripheralAnalytics.PrinterTroubleshootingAnalytics.serializer(),
      printerTroubleshootingAnalytics,
    ),
    PeripheralEventValue.ACTION.value,
  )

internal fun forPrinterTroubleshootingAction(eventValue: String) =
  PrinterEs2Event("$PRINTER_TROUBLESHOOTING_TAG $eventValue", "", PeripheralEventValue.ACTION.value)

/**
 * Always uses the ERROR value, whatever the result. The payload is one-key JSON such as
 * {"print_result":"failed"}.
 */
internal fun forPrinterTroubleshootingPrintResult(eventValue: String, printResult: String) =
  PrinterEs2Event(
    "$PRINTER_TROUBLESHOOTING_TAG $eventValue",
    Json.encodeToString(mapOf(PRINT_RESULT_KEY to printResult)),
    PeripheralEventValue.ERROR.value,
  )
