/*
 * Emits the refund's destination Id as workflow output once the card approves the payment, but
 * only while the state is InRefund.Finishing. The state check goes through SafeUpdater; in any
 * other state nothing is output, the state is left as it is, and the event is passed to
 * logUnsafeEvent with name and the current state.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.Finishing
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.logcat

/**
 * An action that, in the safe case (InRefund.Finishing), outputs the
 * [EmvRefundWorkflowOutput] destination Id.
 *
 * In the unsafe case, the event will be logged.
 */
internal class EmvRefundActionFactoryHandlePaymentApprovedByCardSafeRefundAction(
  private val workflowFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val emvRefundFactory: EmvRefundActionFactory
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    // When isSafe() is false, takeIf yields null, so the elvis branch below logs the event instead
    // of setting output.
    WorkflowActionFactory.SafeUpdater(Finishing::class.java, updater)
      .takeIf { it.isSafe() }
      ?.apply {
        logcat("EmvRefundActionFactory") { "PaymentApprovedByCard handled within Finishing state" }
        setOutput(EmvRefundWorkflowOutput.EmvRefundDestinationId(currentState.destinationId))
      }
      ?: workflowFactory.logUnsafeEvent(name, updater.state)
  }
}
