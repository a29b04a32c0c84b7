/*
 * Appointments log event timing one sync by id: network, client and total durations, plus put and
 * response object counts.
 */
package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class AgendaSyncTimeEvent(
  val syncId: String,
  val networkDuration: Long,
  val clientDuration: Long,
  val totalDuration: Long,
  val putCount: Long,
  val responseObjectCount: Long
) : LogEvent.Log(team = Team.APPOINTMENTS)
