package com.squareup.cardreaders

import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateSuccess
import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.cardreaders.FirmwareUpdateState.WaitingForReaderReboot
import com.squareup.workflow1.WorkflowAction

/**
 * React to the successful update of a single asset by reporting it to the progress tracker
 * and, if the asset requires a reboot, waiting for the reader to reboot.
 */
internal class UpdatingFirmwareSuccess(
  private val workflow: RealFirmwareUpdateWorkflow,
  private val output: AssetUpdateSuccess
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, UpdatingFirmware) -> Unit {
  /**
   * Counts the updated asset toward progress before any state change.
   */
  override fun invoke(
    updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
    currentState: UpdatingFirmware
  ) {
    // Runs for every successful asset, whether or not it needs a reboot.
    workflow.fwupProgressTracker.onAssetUpdateSuccess(output.updatedAsset)
    // Without a reboot the state is left unchanged and the update stays in UpdatingFirmware; with
    // a reboot the current percentage is carried into the waiting state.
    if (output.requiresReboot) {
      // Keep the remaining assets so the update can go on after the reboot.
      updater.state = (
        WaitingForReaderReboot(
          remainingAssets = output.remainingAssets,
          isBlocking = currentState.isBlocking,
          percentage = currentState.percentage,
          ptsFirmwareVersion = currentState.ptsFirmwareVersion,
          cachedManifest = currentState.cachedManifest
        )
      )
    }
  }
}
