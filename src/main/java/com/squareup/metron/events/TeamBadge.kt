/*
 * Log event holding a single message string, attributed to the staff permissions team.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class TeamBadge(
  val eventMessage: String
) : LogEvent.Log(team = Team.SQUARE_STAFF_PERMISSIONS)
