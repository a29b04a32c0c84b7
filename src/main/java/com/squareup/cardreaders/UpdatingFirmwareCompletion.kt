package com.squareup.cardreaders

import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateFinished
import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.workflow1.WorkflowAction

/**
 * Asset update finished. Move on to [FirmwareUpdateState.Completing], which only waits
 * for the server when no asset required a reboot.
 */
internal class UpdatingFirmwareCompletion(
  private val output: AssetUpdateFinished
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, UpdatingFirmware) -> Unit {
  /**
   * Keeps isBlocking, firmware version and manifest from UpdatingFirmware while moving to
   * Completing.
   */
  override fun invoke(
    updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
    currentState: UpdatingFirmware
  ) {
    // waitForServer is the negation of assetsRequiredReboot: true when no asset needed a reboot,
    // false when any did.
    updater.state = (
      FirmwareUpdateState.Completing(
        isBlocking = currentState.isBlocking,
        ptsFirmwareVersion = currentState.ptsFirmwareVersion,
        cachedManifest = currentState.cachedManifest,
        recheckFwup = !output.assetsRequiredReboot
      )
    )
  }
}
