/*
 * Step-up auth metric named "Precheck", carrying only the action string.
 */
package com.squareup.metron.events.authenticator

import com.squareup.metron.events.Metric

public data class PreCheckRequestedEvent(
  public val action: String,
) : Metric.StepUpAuthEvent("Precheck")
