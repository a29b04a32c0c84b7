package com.squareup.metron.events.authenticator

import com.squareup.metron.events.Metric

/**
 * Emitted after entering a precheck and finishing flow at the end.
 */
data class PreCheckChallengeCompletedEvent(
  val action: String,
  val obligation: String,
  val status: String
) : Metric.StepUpAuthEvent(eventName = "Precheck Completed")
