/*
 * Reacts to a PIN request from the reader. A refund in AuthorizingWithChipCard moves into
 * PinEntry, copying the request's card description, whether entry may be skipped, and whether this
 * is the final attempt. The same payment interaction is kept. From any other state the request is
 * only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.PinEntry
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Output handler that asks the user to enter a PIN.
 */
internal class AskToEnterPinRefundAction(
    private val actionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val pinRequest: PinRequest,
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(outputHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    // The move into PinEntry is allowed only from AuthorizingWithChipCard. A PIN request in any
    // other state leaves the state unchanged.
    val safeUpdater = SafeUpdater(
        AuthorizingWithChipCard::class.java,
        outputHandler
    )
    val updater = if (safeUpdater.isSafe()) safeUpdater else null
    val output = if (updater != null) {
      // apply returns the non-null updater, which tells the elvis check below that the request was
      // handled.
      updater.apply { state = 
          PinEntry(
              emvPaymentInteraction = updater.currentState.emvPaymentInteraction,
              cardDescription = pinRequest.cardDescription,
              canSkip = pinRequest.canSkip,
              finalPinAttempt = pinRequest.finalPinAttempt
          )
       }
    } else null

    output ?: actionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
