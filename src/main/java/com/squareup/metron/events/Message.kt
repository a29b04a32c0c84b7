package com.squareup.metron.events

import com.google.gson.Gson
import com.squareup.owners.Team
import com.squareup.util.Objects

/**
 * A common interface for conversion to Datadog/ES event.
 *
 * There are 2 derived type from [Message] which are [LogEvent] and [ErrorEvent].
 * There is standard [buildAttributes] implementation for Metron events
 * based on field annotations and value overriding.
 *
 * [Datadog]
 *
 * | key                         | provenance      | path |
 * | --------------------------- | -------- | ---- |
 * | [CLASS_NAME_DD_ATTRIBUTE] | source | [className] |
 * | [OWNER_DD_ATTRIBUTE] | source | [owner] |
 */
interface Message {
  /**
   * The event name. It Should be a short present-tense verb phrase, e.g.
   * "Submit Payment" or "Edit Name and Price".
   *
   */
  val name: String
    get() = Objects.getHumanClassName(javaClass)

  /**
   * The Java Name of event class
   */
  val className: String
    get() = javaClass.simpleName

  /**
   * The team who owns the event
   */
  val team: Team

  /**
   * Derived from team on every read, so it always matches the owning team.
   */
  val owner: String
    get() = team.teamName

  /**
   * Converts event properties into a map. Default uses [Gson] to build a json tree.
   */
  suspend fun buildAttributes(gson: Gson): Map<String, Any> {
    // Serializes the whole event, so any field not marked @Transient ends up in the attribute map.
    return gson.toJsonTree(this).asJsonObject.asMap()
  }

  companion object {
    /**
     * DD's predefined, gold attribute for owner.
     */
    const val OWNER_DD_ATTRIBUTE = "square.owner"

    /**
     * Key under which className is reported.
     */
    const val CLASS_NAME_DD_ATTRIBUTE = "eventClassName"
  }
}
