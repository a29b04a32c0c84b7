/*
 * Builds an EventStream event for a print attempt. It passes the action name's value and the
 * attempt's hardware info to PrinterEs1Event, and copies the attempt's error message and port
 * acquisition figures into its own fields when it is constructed.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintAttemptAnalytics
import com.squareup.eventstream.v1.EventStream

open class PrintAttemptEs1Event(
  name: EventStream.Name,
  value: RegisterActionName,
  printAttempt: PrintAttemptAnalytics
) : PrinterEs1Event(
    name = name,
    value = value.value,
    hardwareInfo = printAttempt.hardwareInfo
  ) {
  val errorMessage: String = printAttempt.errorMessage

  val portAcquisitionAttempts: Int = printAttempt.portAcquisitionAttempts

  val portAcquisitionAccumulatedDurationMs: Long =
    printAttempt.portAcquisitionAccumulatedDurationMs

  /**
   * Read from the same hardwareInfo passed to the superclass, so it matches that printer's id.
   */
  val printTargetId: String = printAttempt.hardwareInfo.id

  companion object {
    fun forPrinterDrivenCashDrawerOpened(printAttempt: PrintAttemptAnalytics) =
      PrintAttemptEs1Event(
        name = EventStream.Name.ACTION,
        value = RegisterActionName.PRINTER_DRIVEN_CASH_DRAWER_OPENED,
        printAttempt = printAttempt
      )
  }
}
