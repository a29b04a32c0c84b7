/*
 * Narrows a workflow action to the UpdatingFirmware state before running its update lambda. The
 * Updater is handed on unchanged, so the lambda reads and replaces state through it. The name and
 * workflow given at construction are used only when the state does not match.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

/**
 * Calls `update` if the current state is a [FirmwareUpdateState.UpdatingFirmware],
 * otherwise reports the failed cast to the workflow.
 */
internal class RenderLambda5Action(
  private val name: String,
  private val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, FirmwareUpdateState.UpdatingFirmware) -> Unit,
  private val workflow: Any
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  /**
   * For any state other than UpdatingFirmware, update is skipped and defaultOnFailedCast receives
   * the name, expected class and actual state. The workflow field must hold a StatefulWorkflow, or
   * the cast throws.
   */
  override fun invoke(action: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) {
    (action.state as? FirmwareUpdateState.UpdatingFirmware)?.let {
      update(action, it)
    } ?: (workflow as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
        name,
        FirmwareUpdateState.UpdatingFirmware::class,
        action.state
    )
  }
}
