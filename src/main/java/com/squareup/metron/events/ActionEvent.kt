/*
 * A closed set of Message events, each tagged with an owning team: typed actions, errors with a
 * throwable and attributes, and timing events.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

sealed class ActionEvent(override val team: Team) : Message {

  abstract class Action(val actionType: MetronActionType, team: Team) : ActionEvent(team)

  /**
   * Attributes default to an empty map when omitted.
   */
  class Error(
    val throwable: Throwable,
    val message: String,
    val attributes: Map<String, Any> = mapOf(),
    team: Team
  ) : ActionEvent(team)

  /**
   * Always owned by MOBILE_OBSERVABILITY; only the name varies.
   */
  data class TimingEvent(
    override val name: String
  ) : ActionEvent(Team.MOBILE_OBSERVABILITY)
}
