/*
 * Captures workflow, state and props from a render. Invoking it builds an action running
 * EnrollTimeoutUpdate, which reads these fields.
 */
package com.squareup.loyalty.enrollment

internal class RenderStateAction(
  internal val workflow: RealInnerLoyaltyEnrollmentWorkflow,
  internal val state: LoyaltyEnrollmentState,
  internal val props: LoyaltyEnrollmentProps,
) : (Unit) -> ApplyWorkflowAction {
   override fun invoke(it: Unit): ApplyWorkflowAction = action(EnrollTimeoutUpdate(this))
}
