/*
 * Moves a refund from WaitingForDipOrTap to AuthorizingWithChipCard, keeping the same payment
 * interaction. Nothing is sent to the reader here. If the workflow is in any other state, the
 * state stays as it is and the output is logged as unsafe under this action's name.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Output handler that moves the refund to authorizing with a chip card.
 */
internal class AuthorizeChipCardRefundAction(
    private val actionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(outputHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    // The transition is allowed only from WaitingForDipOrTap. An output arriving in a later state
    // cannot push the refund back into authorizing.
    val safeUpdater = SafeUpdater(
        WaitingForDipOrTap::class.java,
        outputHandler
    )
    val updater = if (safeUpdater.isSafe()) safeUpdater else null
    val output = if (updater != null) {
      // Only the interaction is carried over, and apply's non-null result prevents the
      // unsafe-event log below.
      updater.apply { state = AuthorizingWithChipCard(
          emvPaymentInteraction = updater.currentState.emvPaymentInteraction
      ) }
    } else null

    output ?: actionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
