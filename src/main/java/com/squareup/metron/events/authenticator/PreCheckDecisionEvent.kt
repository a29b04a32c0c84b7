/*
 * Step-up auth metric recording a precheck decision's action and its optional, nullable
 * obligation.
 */
package com.squareup.metron.events.authenticator

import com.squareup.metron.events.Metric

public data class PreCheckDecisionEvent(
  public val action: String,
  public val obligation: String?,
) : Metric.StepUpAuthEvent("Precheck Decision")
