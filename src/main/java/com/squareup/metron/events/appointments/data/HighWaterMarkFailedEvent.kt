package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

/**
 * Error event reported when updating the high water mark fails.
 */
data class HighWaterMarkFailedEvent(
  val eventId: String,
  val eventType: String
) : ErrorEvent.Error(team = Team.APPOINTMENTS)
