/*
 * Wraps a state-and-output updater lambda as a workflow action, running it against whatever
 * updater the action is applied with.
 */
package com.squareup.loyalty.enrollment

import shadow.com.squareup.workflow.WorkflowAction

class ApplyWorkflowAction(
  private val apply: WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>.() -> Unit
) : WorkflowAction<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput> {

  override fun WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>.apply() {
    apply.invoke(this)
  }
}
