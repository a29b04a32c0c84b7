package com.squareup.metron.events.authenticator

import com.squareup.metron.events.Metric

/**
 * Emitted when an intercept call completes.
 */
data class InterceptCallCompletedEvent(
  val path: String,
  val obligation: String,
  val status: String
) : Metric.StepUpAuthEvent(eventName = "Intercept Call Completed")
