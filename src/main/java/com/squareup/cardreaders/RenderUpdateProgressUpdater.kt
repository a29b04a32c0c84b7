/*
 * Applies a reader's UpdateProgress message to an UpdatingFirmware state, in the form an update
 * lambda for that state takes.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.workflow1.WorkflowAction

internal class RenderUpdateProgressUpdater(
  private val workflow: RealFirmwareUpdateWorkflow,
  private val message: FirmwareUpdateFeatureOutput.UpdateProgress
): (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, FirmwareUpdateState.UpdatingFirmware) -> Unit
{
  override fun invoke(
    action: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
    currentState: FirmwareUpdateState.UpdatingFirmware
  )
  {
    // The tracker turns the message's per-asset percentage into overall progress for the worker's
    // current asset. copy keeps the other fields, and only this assignment publishes the new
    // percentage.
    action.state = currentState.copy(
        percentage = workflow.fwupProgressTracker
            .getOverallProgress(currentState.worker.currentAsset, message.percentage)
    )
  }
}
