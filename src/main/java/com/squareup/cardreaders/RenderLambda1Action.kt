/*
 * Adapts a state-specific update lambda to the Updater-only callable a workflow action runs.
 * Render supplies the action name, the update, and the workflow that handles a state mismatch. The
 * Updater is passed through unchanged, so update can set a new state or output on it.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

/**
 * Calls `update` if the current state is a [FirmwareUpdateState.RequestingManifest],
 * otherwise reports the failed cast to the workflow.
 */
internal class RenderLambda1Action(
  private val name: String,
  private val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, FirmwareUpdateState.RequestingManifest) -> Unit,
  private val workflow: Any
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  /**
   * The safe cast yields null for any other state, and the Elvis branch reports the name, expected
   * class and actual state. The hard cast of workflow throws ClassCastException unless it is a
   * StatefulWorkflow.
   */
  override fun invoke(action: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) {
    (action.state as? FirmwareUpdateState.RequestingManifest)?.let {
      update(action, it)
    } ?: (workflow as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
        name,
        FirmwareUpdateState.RequestingManifest::class,
        action.state
    )
  }
}
