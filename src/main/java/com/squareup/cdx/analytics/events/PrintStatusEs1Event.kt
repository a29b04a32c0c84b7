/*
 * Builds a print job's event by handing the job's hardwareInfo to PrinterEs1Event and reading the
 * job's target, uuid, source, type and test-print flag into its own fields. Its one factory
 * reports an enqueued job on the STATUS stream.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintJobAnalytics
import com.squareup.eventstream.v1.EventStream

/**
 * A print job's ES1 event: the job's target and kind beside its printer, when it has one.
 */
open class PrintStatusEs1Event(
  name: EventStream.Name,
  value: RegisterActionName,
  printJob: PrintJobAnalytics
) : PrinterEs1Event(
  name = name,
  value = value.value,
  hardwareInfo = printJob.hardwareInfo
) {
  /**
   * Each value is read from printJob once, in the constructor.
   */
  val printTargetId: String = printJob.printTargetId
  val printTargetName: String = printJob.printTargetName
  val jobUuid: String = printJob.jobUuid
  val sourceIdentifier: String = printJob.sourceIdentifier
  val printJobType: String = printJob.printJobType
  val forTestPrint: Boolean = printJob.forTestPrint

  companion object {
    fun forPrintEnqueued(printJob: PrintJobAnalytics) =
      PrintStatusEs1Event(EventStream.Name.STATUS, RegisterActionName.PRINT_JOB_ENQUEUED, printJob)
  }
}
