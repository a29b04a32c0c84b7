/*
 * Callback that sends a WaitingForLoyaltyScreenUpdate action, passing itself, whose internal
 * fields expose workflow, context and props.
 */
package com.squareup.loyalty.enrollment

import shadow.com.squareup.workflow.RenderContext

internal class WaitingForLoyaltyScreenSend(
  internal val workflow: RealInnerLoyaltyEnrollmentWorkflow,
  internal val context: RenderContext<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput>,
  internal val props: LoyaltyEnrollmentProps,
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(action(WaitingForLoyaltyScreenUpdate(this)))
  }
}
