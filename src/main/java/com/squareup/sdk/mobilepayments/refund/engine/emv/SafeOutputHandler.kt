package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Runs [block] only when the updater is safe; otherwise logs the unsafe event.
 */
class SafeOutputHandler(
  private val block: (SafeUpdater<Any>) -> Unit,
  private val factory: WorkflowActionFactory,
  private val name: String
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<*, *, *>.Updater) {
    // Wrapping with Any accepts any state type, so safety here rests only on the updater's own
    // check and not on which state is current.
    val safeOutputHandler = SafeUpdater(Any::class.java, outputHandler)
    // Unsafe updates are logged by name and dropped, so block never runs against a stale updater.
    if (safeOutputHandler.isSafe)
      block.invoke(safeOutputHandler)
    else
      factory.logUnsafeEvent(name, outputHandler.state)
  }
}
