/*
 * Reacts to the reader asking which EMV application to use, from any InRefund state. The state
 * moves to ApplicationSelection with the offered applications and the same payment interaction.
 * ApplicationSelectedEventHandler later maps the user's chosen index back onto that stored list.
 * If the workflow is not in InRefund, the request is only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cardreader.EmvApplication
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.ApplicationSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Output handler that asks the user to select an application.
 */
internal class AskToSelectApplicationRefundAction(
    private val actionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val applications: List<EmvApplication>,
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(outputHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    val safeUpdater = SafeUpdater(
        InRefund::class.java,
        outputHandler
    )
    val updater = if (safeUpdater.isSafe()) safeUpdater else null
    val output = if (updater != null) {
      // An empty list would leave the user nothing to choose, so it throws IllegalStateException
      // before any state change.
      check(applications.isNotEmpty()) { "Application list is empty" }

      // The applications are kept in the state because the selection event carries only an index
      // into them.
      updater.apply { state = 
          ApplicationSelection(
              emvPaymentInteraction = updater.currentState.emvPaymentInteraction,
              applications = applications
          )
       }

    } else null

    output ?: actionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
