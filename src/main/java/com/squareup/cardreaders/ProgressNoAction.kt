/*
 * Handles update progress output from the reader by returning the workflow's no-op action, so
 * progress messages never change the firmware update state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.workflow1.WorkflowAction

/**
 * Takes a [FirmwareUpdateFeatureOutput.UpdateProgress] response and does nothing with it.
 */
internal class ProgressNoAction :
  (ReaderMessage.ReaderOutput) -> WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit> {
  override fun invoke(
    response: ReaderMessage.ReaderOutput
  ): WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit> {
    // The cast throws ClassCastException for any output that is not UpdateProgress.
    val progress = response as FirmwareUpdateFeatureOutput.UpdateProgress
    return WorkflowAction.noAction()
  }
}
