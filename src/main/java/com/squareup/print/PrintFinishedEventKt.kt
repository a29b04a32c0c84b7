@file:JvmName("PrintFinishedEventKt")

package com.squareup.print

import com.squareup.analytics.RegisterActionName
import com.squareup.eventstream.v1.EventStream

/**
 * When a print job fails.
 */
fun forPrintFailed(job: PrintJob): PrintFinishedEvent = PrintFinishedEvent(
    EventStream.Name.ERROR, RegisterActionName.PRINT_JOB_FAILED, job
)

/**
 * When the spooler can't find the printer for a job.
 */
fun targetDoesNotExistError(job: PrintJob): PrintFinishedEvent =
  PrintFinishedEvent(
      EventStream.Name.ERROR, RegisterActionName.PRINT_SPOOLER_TARGET_DOES_NOT_EXIST_ERROR, job
  )

/**
 * A printer was found for the job but it doesn't have an associated hardware printer.
 */
fun targetHasNoHardwarePrinterError(job: PrintJob): PrintFinishedEvent =
  PrintFinishedEvent(
      EventStream.Name.ERROR, RegisterActionName.PRINT_SPOOLER_NO_HARDWARE_PRINTER_ERROR, job
  )

/**
 * A printer was found for the job with an associated hardware printer, but it is not available.
 */
fun targetHardwarePrinterUnavailableError(job: PrintJob): PrintFinishedEvent =
  PrintFinishedEvent(
      EventStream.Name.ERROR,
      RegisterActionName.PRINT_SPOOLER_TARGET_HARDWARE_PRINTER_UNAVAILABLE_ERROR, job
  )
