/*
 * Outcomes of a message-units request, reported by CommsplatGetMessageUnitsCompleted.
 */
package com.squareup.metron.events.commsplat

public enum class GetMessageUnitsResult {
  Success,
  Empty,
  Failure,
}
