/*
 * Turns an asset-update error into the terminal FirmwareUpdateFailed state, keeping the firmware
 * version, blocking flag and cached manifest of the UpdatingFirmware state it leaves.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateError
import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.workflow1.WorkflowAction

/**
 * On failure we transition to [FirmwareUpdateState.FinalState.FirmwareUpdateFailed],
 * indicating that the update process is complete.
 */
internal class UpdatingFirmwareFailure(
  private val output: AssetUpdateError
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, UpdatingFirmware) -> Unit {
  override fun invoke(
    updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
    currentState: UpdatingFirmware
  ) {
    // Unlike the manifest-sending failure, serverBlockingUpdate mirrors currentState.isBlocking,
    // and the reason is taken straight from the error output instead of a toString().
    updater.state = (
      FirmwareUpdateState.FinalState.FirmwareUpdateFailed(
        serverBlockingUpdate = currentState.isBlocking,
        reason = output.reason,
        ptsFirmwareVersion = currentState.ptsFirmwareVersion,
        cachedManifest = currentState.cachedManifest
      )
    )
  }
}
