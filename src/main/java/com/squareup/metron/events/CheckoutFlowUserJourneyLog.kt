/*
 * A log event recording one checkout journey: friction and frustration signals, backing API,
 * outcome, and start and end times.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class CheckoutFlowUserJourneyLog(
  val checkoutId: String,
  val frustrationSignals: List<String>,
  val frictionSignals: List<String>,
  val backingApi: String,
  val outcome: Outcome,
  val startedAt: String,
  val endedAt: String
) : LogEvent.Log(Team.CHECKOUT_FLOW) {
  enum class Outcome(val stringValue: String) {
    CANCELED("canceled"),
    SUCCEEDED("succeeded");

    /**
     * String interpolation yields "canceled" or "succeeded" rather than the constant names
     * CANCELED or SUCCEEDED.
     */
    override fun toString(): String {
      return stringValue
    }
  }
}
