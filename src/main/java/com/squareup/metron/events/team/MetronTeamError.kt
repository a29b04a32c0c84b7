/*
 * Wraps a throwable as an error event attributed to the staff-permissions team.
 */
package com.squareup.metron.events.team

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

class MetronTeamError(throwable: Throwable) : ErrorEvent.Error(
	team = Team.SQUARE_STAFF_PERMISSIONS,
	throwable = throwable,
)
