/*
 * Starts the asset update after the server answers the manifest. The response's assets go to the
 * progress tracker, and an AssetUpdateWorker is created to send them through the workflow's
 * messenger. The state then switches to UpdatingFirmware.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.SendingManifestToServer
import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.WorkflowAction


internal class StartAssetUpdate(
  private val workflow: RealFirmwareUpdateWorkflow,
  private val result: SuccessOrFailure<AssetUpdateResponse>,
  private val isBlocking: Boolean
) : (Updater, SendingManifestToServer) -> Unit {
  /**
   * result must be a HandleSuccess; any failure result makes the cast below throw
   * ClassCastException.
   */
  override fun invoke(
    safeAction: Updater,
    currentState: SendingManifestToServer
  ) {
    // Starts updating the reader with the assets from the server response.
    (result as SuccessOrFailure.HandleSuccess<AssetUpdateResponse>).let { success ->
      workflow.fwupProgressTracker.onFirmwareUpdateStarted(
          success.response
              .assets
      )
      val worker = AssetUpdateWorker(
          success.response
              .assets, workflow.messenger
      )
      val overallProgress =
        workflow.fwupProgressTracker.getOverallProgress(null, 0)
      // The fourth argument starts at 0 beside the tracker's overall progress; the firmware
      // version and manifest info carry over from SendingManifestToServer.
      safeAction.state = UpdatingFirmware(
          worker,
          isBlocking,
          overallProgress,
          0,
          currentState.ptsFirmwareVersion,
          currentState.manifestInfo
      )
    }
  }
}
