package com.squareup.metron.events.authenticator

import com.squareup.metron.events.Metric

/**
 * Emitted when an intercept call starts.
 */
data class InterceptCallStartedEvent(
  val path: String,
  val obligation: String
) : Metric.StepUpAuthEvent(eventName = "Intercept Call")
