/*
 * Handler for reader display request events that ignores the event's content and always returns
 * the no-op workflow action.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.dipper.events.TmnEvent
import shadow.com.squareup.workflow.WorkflowAction

internal object NoActionOnTmnDisplayRequest :
  (TmnEvent.OnTmnDisplayRequestEvent) -> WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> {
  /**
   * With noAction, the state stays as it is and no output is emitted.
   */
  override fun invoke(it: TmnEvent.OnTmnDisplayRequestEvent): WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> = WorkflowAction.noAction()
}
