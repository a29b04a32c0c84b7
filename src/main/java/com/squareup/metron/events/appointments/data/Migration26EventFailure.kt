/*
 * Logs before and after counts of service occurrences and occurrence segments, where
 * Migration26EventSuccess records a single final count.
 */
package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class Migration26EventFailure(
  val beforeServiceOccurrenceCount: Long,
  val beforeOccurrenceSegmentCount: Long,
  val afterServiceOccurrenceCount: Long,
  val afterOccurrenceSegmentCount: Long
) : LogEvent.Log(Team.APPOINTMENTS)
