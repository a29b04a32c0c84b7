package com.squareup.metron.events.authenticator

import com.squareup.metron.events.Metric

/**
 * Emitted when a challenge completes.
 */
data class ChallengeCompletedEvent(
  val obligation: String,
  val status: String
) : Metric.StepUpAuthEvent(eventName = "Challenge Completed")
