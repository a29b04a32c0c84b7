package com.squareup.print

import com.squareup.analytics.RegisterActionName
import com.squareup.eventstream.v1.EventStream

/**
 * Built from the job's latest print attempt, so constructing one throws if the job has no attempt
 * yet; the attempt's hardware info wins over the job's.
 */
open class PrintStatusEvent(
  name: EventStream.Name,
  value: RegisterActionName,
  job: PrintJob
) : PrinterEvent(
  name,
  value.value,
  job.latestPrintAttempt!!.hardwareInfo ?: job.hardwareInfo()
) {
  val errorMessage: String? = job.latestPrintAttempt!!.errorMessage
  val vendorSpecificResult: String? = job.latestPrintAttempt!!.vendorSpecificResult
  val portAcquisitionAttempts: Int = job.latestPrintAttempt!!.portAcquisitionAttempts
  val portAcquisitionAccumulatedDurationMs: Long =
    job.latestPrintAttempt!!.portAcquisitionAccumulatedDurationMs
  /**
   * Counts extra attempts only: a job with one attempt reports 0 retries, three attempts report 2.
   */
  val retries: Int = job.printAttemptsCount - 1
  val printTargetId: String? = job.targetId
  val printTargetName: String? = job.printTargetName
  val jobUuid: String? = job.jobId
  /** Always the empty string; the job's own name is not reported. */
  val jobName: String? = ""
  /** Where the job was created from. */
  val jobSourceIdentifier: String? = job.sourceIdentifier
  /** Helps determine what type of print job is being processed. */
  val jobType: String? = job.payload.analyticsPrintJobType
}
