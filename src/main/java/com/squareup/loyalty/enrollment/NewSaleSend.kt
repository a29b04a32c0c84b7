/*
 * Callback that sends an action emitting NewSale into the render context's action sink.
 */
package com.squareup.loyalty.enrollment

import shadow.com.squareup.workflow.RenderContext

internal class NewSaleSend(
  private val context: RenderContext<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput>,
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(action(NewSaleUpdate))
  }
}
