/*
 * Builds an analytics printer event from a single print attempt. The attempt's hardware info goes
 * to PrinterEvent, and its error, vendor result and port acquisition figures are copied into
 * fields.
 */
package com.squareup.print

import com.squareup.analytics.RegisterActionName
import com.squareup.eventstream.v1.EventStream

open class PrintAttemptEvent(
  name: EventStream.Name,
  value: RegisterActionName,
  printAttempt: PrintJob.PrintAttempt
) : PrinterEvent(name, value.value, printAttempt.hardwareInfo) {

  val errorMessage: String? = printAttempt.errorMessage
  val vendorSpecificResult: String? = printAttempt.vendorSpecificResult

  val portAcquisitionAttempts = printAttempt.portAcquisitionAttempts
  val portAcquisitionAccumulatedDurationMs = printAttempt.portAcquisitionAccumulatedDurationMs
  /**
   * This is the same hardware info id that is passed to the superclass, also kept as its own
   * field.
   */
  val printTargetId: String = printAttempt.hardwareInfo.id
}
