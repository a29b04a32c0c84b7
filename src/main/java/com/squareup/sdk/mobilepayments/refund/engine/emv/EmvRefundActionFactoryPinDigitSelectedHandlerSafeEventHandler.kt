package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction.OnPinDigitEntered
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.util.Secret
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * An action that, in the safe case (InRefund.PinEntry), sends the selected PIN digit to the
 * EMV payment interaction as OnPinDigitEntered.
 *
 * In the unsafe case, the event will be logged.
 */
internal class EmvRefundActionFactoryPinDigitSelectedHandlerSafeEventHandler(
  private val workflowFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater, Any?) -> Unit {
  override fun invoke(updater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater, event: Any?) {
    // Acts only in PinEntry; elsewhere the digit is dropped, and only the event name and state are
    // logged.
    WorkflowActionFactory.SafeUpdater(InRefund.PinEntry::class.java, updater)
      .takeIf { it.isSafe() }
      ?.apply {
        // The event must be a Secret; any other type throws ClassCastException. The digit is
        // forwarded without being unwrapped.
        currentState.emvPaymentInteraction.sendAction(OnPinDigitEntered(event as Secret<Int>))
      }
      ?: workflowFactory.logUnsafeEvent(name, updater.state)
  }
}
