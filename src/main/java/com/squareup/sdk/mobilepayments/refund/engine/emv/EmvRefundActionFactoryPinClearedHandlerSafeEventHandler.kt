package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction.OnPinPadReset
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * An action that, in the safe case (InRefund.PinEntry), sends OnPinPadReset to the
 * EMV payment interaction.
 *
 * In the unsafe case, the event will be logged.
 */
internal class EmvRefundActionFactoryPinClearedHandlerSafeEventHandler(
  private val workflowFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    // Digits and resets are forwarded only during PinEntry; in any other state the event is logged
    // and no action is sent.
    WorkflowActionFactory.SafeUpdater(InRefund.PinEntry::class.java, updater)
      .takeIf { it.isSafe() }
      ?.apply {
        // Only the reset is forwarded; the workflow state stays PinEntry, so entry can start
        // again.
        currentState.emvPaymentInteraction.sendAction(OnPinPadReset)
      }
      ?: workflowFactory.logUnsafeEvent(name, updater.state)
  }
}
