/*
 * Callback that turns any Unit event, such as a dismiss tap, into whatever dismiss action the
 * creator passed in.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import kotlin.Unit
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.WorkflowAction

/**
 * Sends the dismiss action to the render context's action sink.
 */
internal class DismissActionHandler(
  private val context: RenderContext<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult>,
  private val dismissAction: WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult>
) : (Unit) -> Unit {
  /**
   * Sending through the action sink is how the action runs inside the workflow; the handler keeps
   * no state, so each call sends the same action again.
   */
  override fun invoke(it: Unit) = context.actionSink.send(dismissAction)
}
