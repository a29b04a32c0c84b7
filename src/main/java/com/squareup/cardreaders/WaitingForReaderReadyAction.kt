package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

/**
 * Runs [update] when the current state is a WaitingForReaderReady state, otherwise reports
 * the failed cast to the workflow.
 */
internal class WaitingForReaderReadyAction(
  private val name: String,
  private val update: (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater, LcrInitState.WaitingForReaderReady) -> Unit,
  private val receiver: Any
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  /**
   * If the state is not WaitingForReaderReady, update is skipped and the mismatch is reported
   * instead; receiver must be a StatefulWorkflow or this throws.
   */
  override fun invoke(action: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) {
    (action.state as? LcrInitState.WaitingForReaderReady)?.let { update(action, it) }
      ?: (receiver as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
        name, LcrInitState.WaitingForReaderReady::class, action.state
      )
  }
}
