/*
 * Appointments log snapshot of sync progress and pending upsert and delete counts; the time since
 * the last sync may be null.
 */
package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class AgendaSyncInfoEvent(
  val isSyncInProgress: Boolean,
  val millisecondsSinceLastSync: Long?,
  val pendingUpsertCount: Int,
  val pendingDeleteCount: Int
) : LogEvent.Log(team = Team.APPOINTMENTS)
