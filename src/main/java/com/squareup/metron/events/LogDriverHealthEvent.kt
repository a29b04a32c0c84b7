package com.squareup.metron.events

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.squareup.owners.Team

/**
 * Health related event for Log Driver.
 */
@Suppress("unused")
data class LogDriverHealthEvent(
  @Transient override val name: String,
  @Transient val event: Any
) : LogEvent.Log(team = Team.MOBILE_PERFORMANCE) {
  /**
   * Converts the event to json map using [Gson].
   */
  override suspend fun buildAttributes(gson: Gson): Map<String, Any> {
    // asJsonObject throws if event does not serialize to a JSON object, for example a bare string
    // or number.
    val map: Map<String, JsonElement> = gson.toJsonTree(event)
      .asJsonObject
      .asMap()
    return map
  }
}
