/*
 * Takes a snapshot of a finished print job for analytics, reading most values from the job's
 * latest print attempt. Hardware info falls back to the job's own when the attempt has none. The
 * four timing fields are null when the attempt has no printTimingData.
 */
package com.squareup.print

import com.squareup.analytics.RegisterActionName
import com.squareup.eventstream.v1.EventStream

open class PrintFinishedEvent(
  name: EventStream.Name,
  value: RegisterActionName,
  job: PrintJob
) : PrinterEvent(
    name, value.value, job.latestPrintAttempt.hardwareInfo ?: job.hardwareInfo()
  ) {

  val enqueuedToConnectAttemptMs: Long? =
    job.latestPrintAttempt.printTimingData?.enqueuedToConnectAttemptMs
  val connectAttemptIntervalsMs: List<Long>? =
    job.latestPrintAttempt.printTimingData?.connectAttemptIntervalsMs
  val sentDataToFinishedMs: Long? = job.latestPrintAttempt.printTimingData?.sentDataToFinishedMs
  val totalFromEnqueuedToFinishedMs: Long? =
    job.latestPrintAttempt.printTimingData?.totalFromEnqueuedToFinishedMs
  val errorMessage: String? = job.latestPrintAttempt.errorMessage
  val vendorSpecificResult: String? = job.latestPrintAttempt.vendorSpecificResult
  val portAcquisitionAttempts: Int = job.latestPrintAttempt.portAcquisitionAttempts
  val portAcquisitionAccumulatedDurationMs: Long =
    job.latestPrintAttempt.portAcquisitionAccumulatedDurationMs
  /**
   * Counts only the attempts after the first, so a job with 3 attempts reports 2 retries.
   */
  val retries: Int = job.printAttemptsCount - 1
  val printTargetId: String = job.targetId
  val printTargetName: String = job.printTargetName
  val jobUuid: String = job.jobId
  /**
   * This is always empty, because the job's name is never read.
   */
  val jobName: String = ""
  val jobSourceIdentifier: String? = job.sourceIdentifier
  val jobType = job.payload.analyticsPrintJobType
}
