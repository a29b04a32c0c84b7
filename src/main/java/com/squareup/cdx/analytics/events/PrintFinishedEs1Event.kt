/*
 * Builds the ES1 event of a finished print job: the status fields from PrintStatusEs1Event, plus
 * the attempt count and the latest attempt's result, error and timing. Each companion factory
 * pairs a stream name with an action name: ACTION for success or failure, and ERROR for the three
 * spooler target faults.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintJobAnalytics
import com.squareup.eventstream.v1.EventStream

/**
 * A print job that ended, well or not: its status fields, with how its latest attempt went.
 */
class PrintFinishedEs1Event(
  name: EventStream.Name,
  value: RegisterActionName,
  printJob: PrintJobAnalytics
) : PrintStatusEs1Event(name, value, printJob) {
  /**
   * The latest-attempt values below use safe calls, so a job with no latest attempt yields nulls.
   * totalFromEnqueuedToFinishedMs is also null when that attempt has no timing data.
   */
  val printAttemptsCount: Int = printJob.printAttemptsCount
  val result: String? = printJob.latestPrintAttempt?.result
  val errorMessage: String? = printJob.latestPrintAttempt?.errorMessage
  val totalFromEnqueuedToFinishedMs: Long? =
    printJob.latestPrintAttempt?.printTimingData?.totalFromEnqueuedToFinishedMs

  companion object {
    fun forPrintSuccess(printJob: PrintJobAnalytics) =
      PrintFinishedEs1Event(EventStream.Name.ACTION, RegisterActionName.PRINT_JOB_SUCCEEDED, printJob)

    fun forPrintFailed(printJob: PrintJobAnalytics) =
      PrintFinishedEs1Event(EventStream.Name.ACTION, RegisterActionName.PRINT_JOB_FAILED, printJob)

    fun forTargetDoesNotExistError(printJob: PrintJobAnalytics) = PrintFinishedEs1Event(
      EventStream.Name.ERROR,
      RegisterActionName.PRINT_SPOOLER_TARGET_DOES_NOT_EXIST_ERROR,
      printJob
    )

    fun forTargetHasNoHardwarePrinter(printJob: PrintJobAnalytics) = PrintFinishedEs1Event(
      EventStream.Name.ERROR,
      RegisterActionName.PRINT_SPOOLER_NO_HARDWARE_PRINTER_ERROR,
      printJob
    )

    fun forTargetHardwarePrinterUnavailable(printJob: PrintJobAnalytics) = PrintFinishedEs1Event(
      EventStream.Name.ERROR,
      RegisterActionName.PRINT_SPOOLER_TARGET_HARDWARE_PRINTER_UNAVAILABLE_ERROR,
      printJob
    )
  }
}
