package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Log Metron event that reports the first and last count of occurrence segments &
 * service occurrences during the migration.
 */
data class Migration26EventSuccess(
  val beforeServiceOccurrenceCount: Long,
  val beforeOccurrenceSegmentCount: Long,
  val finalCounts: Long
) : LogEvent.Log(team = Team.APPOINTMENTS)
