package com.squareup.metron.events.opentickets

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Analytics data associated with a user selecting and loading an existing open ticket.
 */
data class LoadExistingOpenTicket(
  val ticketClientId: String?,
  val ticketServerId: String?
) : LogEvent.Log(Team.RESTAURANTS)
