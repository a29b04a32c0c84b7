/*
 * Builds a CSAT submission metric for the checkout applet team, serialized with snake_case score
 * and feedback keys.
 */
package com.squareup.metron.events.csat

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class TapSubmitOnGettingStarterCsat(
  @SerializedName("satisfaction_score") val satisfactionScore: Int,
  @SerializedName("raw_feedback") val rawFeedback: String?
) : Metric(Team.CHECKOUT_APPLET) {
  override val name: String = "Tap Submit SuperPOS CSAT"

  companion object {
    fun createEvent(
      satisfactionScore: Int,
      rawFeedback: String
    ): TapSubmitOnGettingStarterCsat {
      // An empty feedback string is stored as null; any non-empty text, including whitespace,
      // passes through unchanged.
      return TapSubmitOnGettingStarterCsat(satisfactionScore, rawFeedback.ifEmpty { null })
    }
  }
}
