/*
 * Appointments log event that carries error text, built either from a string or from a Throwable.
 */
package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class AgendaErrorEvent constructor(val errorText: String) :
    LogEvent.Log(team = Team.APPOINTMENTS) {
  /**
   * Uses the message, then the class's simple name, then fixed text when both are null.
   */
  constructor(throwable: Throwable) : this(
      throwable.message ?: throwable::class.simpleName ?: "Unknown error"
  )
}
