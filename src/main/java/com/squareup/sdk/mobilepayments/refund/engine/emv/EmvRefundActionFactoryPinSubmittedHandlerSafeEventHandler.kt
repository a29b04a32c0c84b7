package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cdx.payment.EmvPaymentInteractionAction.SubmitPinBlock
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.logcat

/**
 * An action that, in the safe case (InRefund.PinEntry), submits the PIN block via the
 * payment interaction and transitions the workflow state to AuthorizingWithChipCard.
 *
 * In the unsafe case, the event will be logged.
 */
internal class EmvRefundActionFactoryPinSubmittedHandlerSafeEventHandler(
  private val workflowFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val emvRefundFactory: EmvRefundActionFactory
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(InRefund.PinEntry::class.java, updater)
      .takeIf { it.isSafe() }
      ?.apply {
        logcat("EmvRefundActionFactory") { "AuthorizingWithCard: PIN block submitted" }
        // The PIN block is sent before the state changes, and the same interaction is carried into
        // AuthorizingWithChipCard.
        currentState.emvPaymentInteraction.sendAction(SubmitPinBlock)
        // Leaving PinEntry means any later digit, clear or submit event is logged instead of being
        // forwarded.
        state = AuthorizingWithChipCard(currentState.emvPaymentInteraction)
      }
      ?: workflowFactory.logUnsafeEvent(name, updater.state)
  }
}
