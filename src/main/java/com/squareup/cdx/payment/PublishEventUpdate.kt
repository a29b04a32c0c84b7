/*
 * Wraps a payment interaction event as InteractionEvent output and emits it from a workflow
 * action, leaving the state unchanged.
 */
package com.squareup.cdx.payment

import com.squareup.workflow1.WorkflowAction

private class PublishEventUpdate(
  private val event: PaymentInteractionEvent
) : (WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater) -> Unit {

  override fun invoke(
    action: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater
  ) {
    action.setOutput(EmvCardreaderPaymentOutput.InteractionEvent(event))
  }
}
