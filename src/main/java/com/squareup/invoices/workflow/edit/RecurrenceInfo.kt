package com.squareup.invoices.workflow.edit

import java.util.Date

/**
 * Properties related to creating a series of recurring invoices.
 */
data class RecurrenceInfo(
  /**
   * The [RecurrenceRule] as described in the RFC 5545.
   */
  val recurrenceRule: RecurrenceRule?,
  /**
   * The starting [Date] of the series of recurring invoices.
   */
  val startDate: Date,
  /**
   * "Active" is the opposite of "paused," and indiciates when the recurring invoice series is
   * currently running.
   */
  val isSeriesActive: Boolean
)
