/*
 * Appointments log event for a failed put, keyed by session id and sequence, with its object
 * count.
 */
package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class AgendaFailedPutEvent(
  val sessionId: Long,
  val sequence: Long,
  val objectCount: Int
) : LogEvent.Log(team = Team.APPOINTMENTS)
