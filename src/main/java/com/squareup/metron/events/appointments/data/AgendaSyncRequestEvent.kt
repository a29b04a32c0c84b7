/*
 * Appointments log event recording which AgendaSyncReason triggered a sync request.
 */
package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class AgendaSyncRequestEvent(val agendaSyncReason: AgendaSyncReason) :
    LogEvent.Log(team = Team.APPOINTMENTS)
