/*
 * Log-level counterpart of HighWaterMarkFailedEvent, carrying the same event id and type for the
 * appointments team.
 */
package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class HighWaterMarkUpdateEvent(
  val eventId: String,
  val eventType: String
) : LogEvent.Log(team = Team.APPOINTMENTS)
