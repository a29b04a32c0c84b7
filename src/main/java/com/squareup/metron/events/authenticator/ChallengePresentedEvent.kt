package com.squareup.metron.events.authenticator

import com.squareup.metron.events.Metric

/**
 * Emitted when a challenge is presented to the user.
 */
data class ChallengePresentedEvent(
  val obligation: String
) : Metric.StepUpAuthEvent(eventName = "Challenge Presented")
