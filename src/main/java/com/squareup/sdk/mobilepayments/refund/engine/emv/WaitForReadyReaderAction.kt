/*
 * Reacts to the reader becoming not ready during an EMV refund. When the state is InRefund, it
 * cancels the payment interaction and switches to WaitingForReader with a ReaderNotReady reason
 * wrapping the given Readiness.NotReady. In any other state it only logs the event as unsafe.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cardreaders.Readiness
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Cancels the payment interaction and waits for the reader to become ready again.
 */
internal class WaitForReadyReaderAction(
  private val factory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val refundActionFactory: EmvRefundActionFactory,
  private val reason: Readiness.NotReady
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    val safeOutputHandler = SafeUpdater(EmvRefundWorkflowState.InRefund::class.java, outputHandler)

    if (safeOutputHandler.isSafe()) {
      // The cancel must run before the state assignment, since it reads the InRefund state that
      // the next line replaces.
      refundActionFactory.cancelEmvPaymentInteraction(safeOutputHandler.state)
      safeOutputHandler.state = EmvRefundWorkflowState.WaitingForReader(
        EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason.ReaderNotReady(reason)
      )
    } else {
      factory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
