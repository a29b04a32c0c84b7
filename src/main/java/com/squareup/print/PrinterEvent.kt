package com.squareup.print

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Event stream event describing a printer and, optionally, the job and stations involved.
 */
open class PrinterEvent(
  name: EventStream.Name,
  value: String,
  printer: HardwarePrinter.HardwareInfo? = null,
  val detail: String? = null,
  val isUnsupported: Boolean? = null,
  stations: List<Station>? = null,
  val targetId: String? = null,
  val jobId: String? = null
) : EventStreamEvent(name, value) {
  val connectionType = printer?.connectionType?.analyticsName
  val manufacturerName = printer?.manufacturer
  val modelName = printer?.model
  /**
   * Null when no printer is given, not false.
   */
  val hasUniqueId = printer?.run { hasUniqueAttribute() }
  // Falls back to the target id when the printer has no known id.
  val printerId = printer?.id?.takeUnless { it == "Unknown Printer" } ?: targetId
  /**
   * Stored as the list's toString() text, or null when no stations are given.
   */
  val stations = stations?.toString()

  /**
   * Carries only the attempt count; all printer, job and station fields stay null.
   */
  class AttemptCountPrinterEvent(name: EventStream.Name, value: String, val attemptCount: Int) :
      PrinterEvent(name, value)
}
