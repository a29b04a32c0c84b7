package com.squareup.metron.events.authenticator

import com.squareup.metron.events.Metric

/**
 * Emitted when an obligation is dropped.
 */
data class ObligationDroppedEvent(
  val obligation: String
) : Metric.StepUpAuthEvent(eventName = "Obligation Dropped")
