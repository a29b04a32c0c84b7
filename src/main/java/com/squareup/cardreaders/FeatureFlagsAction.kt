package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

/**
 * Runs [update] when the current state is a WaitingForFirmwareVersion state, otherwise reports
 * the failed cast to the workflow.
 */
internal class FeatureFlagsAction(
  private val name: String,
  private val update: (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater, LcrInitState.WaitingForFirmwareVersion) -> Unit,
  private val receiver: Any
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  /**
   * If the state is not WaitingForFirmwareVersion, update is skipped and the mismatch is reported;
   * receiver must be a StatefulWorkflow or the cast throws.
   */
  override fun invoke(action: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) {
    (action.state as? LcrInitState.WaitingForFirmwareVersion)?.let { update(action, it) }
      ?: (receiver as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
        name, LcrInitState.WaitingForFirmwareVersion::class, action.state
      )
  }
}
