package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.logcat

/**
 * An action that, in the safe case, handles PaymentCanceled received within the InRefund
 * state by outputting a RefundCanceledByReader fatal error.
 *
 * In the unsafe case, the event will be logged.
 */
internal class EmvRefundActionFactoryHandlePaymentCanceledSafeRefundAction(
  private val workflowFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val emvRefundFactory: EmvRefundActionFactory
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    // Matches any InRefund substate, so a cancel from the reader is fatal whichever refund step is
    // active.
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, updater)
      .takeIf { it.isSafe() }
      ?.apply {
        logcat("EmvRefundActionFactory") { "PaymentCanceled received in ${currentState.javaClass.simpleName} state" }
        // Nothing else happens here: the state is unchanged and the interaction is not canceled;
        // only the fatal error is output.
        setOutput(
          EmvRefundWorkflowOutput.EmvRefundFatalError(RefundFatalErrorReason.RefundCanceledByReader)
        )
      }
      ?: workflowFactory.logUnsafeEvent(name, updater.state)
  }
}
