/*
 * Builds an ACTION-stream PrintAttemptEvent that records a printer-driven cash drawer opening from
 * a print attempt.
 */
@file:JvmName("PrintAttemptEventKt")

package com.squareup.print

import com.squareup.analytics.RegisterActionName
import com.squareup.eventstream.v1.EventStream

fun forCashDrawerAttempt(printAttempt: PrintJob.PrintAttempt): PrintAttemptEvent {
  return PrintAttemptEvent(
      EventStream.Name.ACTION, RegisterActionName.PRINTER_DRIVEN_CASH_DRAWER_OPENED, printAttempt
  )
}
