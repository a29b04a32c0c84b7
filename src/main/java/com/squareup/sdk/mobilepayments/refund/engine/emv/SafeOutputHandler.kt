package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Runs [block] only when the updater is safe; otherwise logs the unsafe event.
 */
internal class SafeOutputHandler(
  private val block: (SafeUpdater<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowState, EmvRefundWorkflowOutput>) -> Unit,
  private val factory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    // Wrapping with the base state type accepts any state, so safety here rests only on the updater's own
    // check and not on which state is current.
    val safeOutputHandler = SafeUpdater(EmvRefundWorkflowState::class.java, outputHandler)
    // Unsafe updates are logged by name and dropped, so block never runs against a stale updater.
    if (safeOutputHandler.isSafe())
      block.invoke(safeOutputHandler)
    else
      factory.logUnsafeEvent(name, outputHandler.state)
  }
}
