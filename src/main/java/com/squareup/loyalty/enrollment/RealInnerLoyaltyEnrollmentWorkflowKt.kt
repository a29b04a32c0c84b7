/*
 * Builds an ApplyWorkflowAction from an updater lambda, ready to send to a sink.
 */
package com.squareup.loyalty.enrollment

import shadow.com.squareup.workflow.WorkflowAction

internal fun action(
  apply: WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>.() -> Unit
) = ApplyWorkflowAction(apply)
