/*
 * ACTION event for reprinting after a print error, which passes the error to PrinterEvent and adds
 * a job count.
 */
package com.squareup.print

import com.squareup.analytics.RegisterActionName
import com.squareup.eventstream.v1.EventStream

class PrintErrorReprintEvent(
  info: HardwarePrinter.HardwareInfo,
  error: String,
  val jobCount: Int
) : PrinterEvent(
    EventStream.Name.ACTION, RegisterActionName.PRINT_ERROR_REPRINT.value, info, error
)
