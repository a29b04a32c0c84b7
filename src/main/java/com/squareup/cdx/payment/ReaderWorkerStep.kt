/*
 * Turns each card-reader state snapshot into a workflow action. It looks up the reader matching
 * the workflow's identifier, hands the lookup result to the handler and returns the handler's
 * action as is.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.workflow1.WorkflowAction

private class ReaderWorkerStep(
  private val handler: (Cardreader.Connected.ConnectedSmart?) -> WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>,
  private val workflow: CardreaderEmvPaymentWorkflow,
) : (Cardreaders.CardreadersState) -> WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> {
  /**
   * The identifier is read from the workflow on every call, not captured when this step is built.
   */
  override fun invoke(readers: Cardreaders.CardreadersState): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> =
    handler(readers.findReader(workflow.identifier))
}
